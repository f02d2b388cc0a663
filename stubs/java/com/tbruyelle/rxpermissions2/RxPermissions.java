// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): checks runtime permissions with
// ContextCompat and requests missing ones through a headless fragment, as RxJava2 Observables.
// Construct it any time (e.g. in a field initialiser); request on the main thread or it is posted
// there. Results are emitted on the main thread.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    static final String TAG = "RxPermissionsStandIn";

    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        this.mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits one Permission per name, in the given order, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return Observable.error(new IllegalArgumentException(
                    "RxPermissions.requestEach requires at least one permission"));
        }
        return Observable.create(emitter -> {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                doRequest(permissions, emitter);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> doRequest(permissions, emitter));
            }
        });
    }

    private void doRequest(String[] permissions, ObservableEmitter<Permission> emitter) {
        if (emitter.isDisposed()) {
            return;
        }
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            for (String permission : permissions) {
                emitter.onNext(new Permission(permission, true, false));
            }
            emitter.onComplete();
            return;
        }
        RxPermissionsFragment fragment;
        try {
            fragment = fragment();
        } catch (RuntimeException e) {
            emitter.onError(e);
            return;
        }
        fragment.request(missing.toArray(new String[0]), results -> {
            if (emitter.isDisposed()) {
                return;
            }
            // Report in the caller's order; names granted up front are granted.
            for (String permission : permissions) {
                Permission result = new Permission(permission, true, false);
                for (Permission r : results) {
                    if (r.name.equals(permission)) {
                        result = r;
                        break;
                    }
                }
                emitter.onNext(result);
            }
            emitter.onComplete();
        });
    }

    private RxPermissionsFragment fragment() {
        FragmentManager manager = mActivity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
