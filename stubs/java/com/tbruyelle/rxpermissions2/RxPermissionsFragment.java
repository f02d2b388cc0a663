// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): a headless fragment that asks the
// system for permissions and hands each result back to the waiting callback.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class RxPermissionsFragment extends Fragment {
    interface ResultCallback {
        void onResult(List<Permission> results);
    }

    private final SparseArray<Pending> mPending = new SparseArray<>();
    private int mNextRequestCode = 1;

    public RxPermissionsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @SuppressWarnings("deprecation")
    void request(String[] permissions, ResultCallback callback) {
        int requestCode = mNextRequestCode;
        // The library's fragment sends every request with one fixed request code and matches
        // results by permission name. This stub gives each request its own code, cycling from 1 to
        // 255 (after 255 comes 255 % 0xff + 1 = 1), and keeps one pending callback per code.
        mNextRequestCode = mNextRequestCode % 0xff + 1;
        mPending.put(requestCode, new Pending(permissions, callback));
        requestPermissions(permissions, requestCode);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Pending pending = mPending.get(requestCode);
        if (pending == null) {
            return;
        }
        mPending.remove(requestCode);
        List<Permission> results = new ArrayList<>();
        for (String name : pending.permissions) {
            // An interrupted request comes back with empty arrays: treat it as denied.
            boolean granted = false;
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (name.equals(permissions[i])) {
                    granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    break;
                }
            }
            results.add(new Permission(name, granted,
                    !granted && shouldShowRequestPermissionRationale(name)));
        }
        pending.callback.onResult(results);
    }

    private static final class Pending {
        final String[] permissions;
        final ResultCallback callback;

        Pending(String[] permissions, ResultCallback callback) {
            this.permissions = permissions;
            this.callback = callback;
        }
    }
}
