/*
 * Shows a bottom sheet with camera, album and cancel rows, and returns the dialog already on
 * screen. The camera and album rows first dismiss the sheet, then pass through withStorage, which
 * runs the PictureSelector launch at once or only after storage permission is granted. Both
 * launches use the caller's requestCode, so the activity tells the result apart by that code. The
 * class only offers the static show; it keeps no state between calls.
 */
package com.app.lhcs.app.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.lhcs.R;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The iOS-style bottom sheet of the presenters' OpenBottomIosSelectDialog: "拍照" opens the camera,
 * "从相册选择" the picture picker, both for the activity's onActivityResult under requestCode.
 */
public final class BottomIosSelectDialog {

    /**
     * No instances; callers use the static show only.
     */
    private BottomIosSelectDialog() {
    }

    /**
     * Shows the sheet. Storage access is asked first where the system still grants it (below
     * Android 13); the picker and the camera app need no permission of their own.
     */
    public static Dialog show(final Activity activity, final RxPermissions rxPermissions, final RxErrorHandler errorHandler,
                              final List<LocalMedia> selectList, final int requestCode, final int maxSelectNum) {
        // A new dialog is built on each call, so a caller that keeps the returned reference can
        // dismiss this one sheet.
        final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_bottom_ios_select);
        Window window = dialog.getWindow();
        // Without a window the sheet keeps the dialog style's default position and width.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        TextView camera = dialog.findViewById(R.id.tv_select_camera);
        TextView album = dialog.findViewById(R.id.tv_select_album);
        TextView cancel = dialog.findViewById(R.id.tv_select_cancel);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the permission prompt, so a refusal leaves nothing open;
                // the user must call show again to retry.
                dialog.dismiss();
                withStorage(activity, rxPermissions, errorHandler, new Runnable() {
                    @Override
                    public void run() {
                        // The camera path takes one shot and ignores selectList and maxSelectNum.
                        PictureSelector.create(activity)
                                .openCamera(PictureMimeType.ofImage())
                                .selectionMode(PictureConfig.SINGLE)
                                .compress(true)
                                .minimumCompressSize(100)
                                .forResult(requestCode);
                    }
                });
            }
        });
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                withStorage(activity, rxPermissions, errorHandler, new Runnable() {
                    @Override
                    public void run() {
                        // The mode follows maxSelectNum: 9 gives MULTIPLE, while 1 (or anything
                        // lower) gives SINGLE. Passing selectList makes earlier picks show as
                        // already selected.
                        PictureSelector.create(activity)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum)
                                .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                                .selectionMedia(selectList)
                                .compress(true)
                                .minimumCompressSize(100)
                                .forResult(requestCode);
                    }
                });
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Shown before returning, so the caller receives a visible dialog.
        dialog.show();
        return dialog;
    }

    /**
     * From Android 13 (TIRAMISU) on, or when no RxPermissions is given, the action runs at once.
     * Otherwise it runs only on success of the request for both storage permissions. A refusal
     * just shows a toast, and the action is dropped.
     */
    private static void withStorage(final Activity activity, RxPermissions rxPermissions, RxErrorHandler errorHandler,
                                    final Runnable then) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || rxPermissions == null) {
            then.run();
            return;
        }
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                then.run();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ArmsUtils.makeText(activity, "请允许访问相册后再试");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // After "never ask again" no system prompt appears any more, so the toast points
                // the user to system settings instead.
                ArmsUtils.makeText(activity, "请在系统设置中允许访问相册");
            }
        }, rxPermissions, errorHandler, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
