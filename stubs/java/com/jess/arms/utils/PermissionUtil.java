// Stand-in for MVPArms (com.jess.arms): PermissionUtil, asks for runtime permissions through RxPermissions and reports the outcome.
package com.jess.arms.utils;

import android.Manifest;

import androidx.annotation.NonNull;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        /** Every permission is granted. */
        void onRequestPermissionSuccess();

        /** Some were denied but may be asked again. */
        void onRequestPermissionFailure(List<String> permissions);

        /** Some were denied with "don't ask again" (only the settings screen can grant them). */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /** Asks for write access to external storage. */
    public static void externalStorage(@NonNull RequestPermission requestPermission, @NonNull RxPermissions rxPermissions,
                                       @NonNull RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Reports success at once when all are granted; otherwise requests the missing ones and reports
     * success, or the denied ones (those denied for good separately). Errors go to the RxErrorHandler.
     */
    public static void requestPermission(@NonNull final RequestPermission requestPermission, @NonNull RxPermissions rxPermissions,
                                         @NonNull RxErrorHandler errorHandler, String... permissions) {
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.requestEach(needRequest.toArray(new String[0]))
                .buffer(needRequest.size())
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<Permission> results) {
                        List<String> denied = new ArrayList<>();
                        List<String> deniedForGood = new ArrayList<>();
                        for (Permission p : results) {
                            if (!p.granted) {
                                if (p.shouldShowRequestPermissionRationale) {
                                    denied.add(p.name);
                                } else {
                                    deniedForGood.add(p.name);
                                }
                            }
                        }
                        if (!denied.isEmpty()) {
                            requestPermission.onRequestPermissionFailure(denied);
                        }
                        if (!deniedForGood.isEmpty()) {
                            requestPermission.onRequestPermissionFailureWithAskNeverAgain(deniedForGood);
                        }
                        if (denied.isEmpty() && deniedForGood.isEmpty()) {
                            requestPermission.onRequestPermissionSuccess();
                        }
                    }
                });
    }
}
