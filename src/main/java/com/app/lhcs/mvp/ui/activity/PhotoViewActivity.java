/*
 * Shows one picture from the "url" extra full screen in a ZoomImageView. initData splits the extra
 * on commas, clamps the "position" extra into range and trims the chosen address into url. It
 * shows a counter when there is more than one address. A long press on a non-empty address runs
 * save, which chains a confirm dialog, a storage permission request and a Glide bitmap fetch
 * before writing to the gallery. The activity has no presenter, so setupActivityComponent is
 * empty.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SaveBitmapToPhoto;
import com.app.lhcs.app.view.ZoomImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * One picture full screen, zoomable. Callers put its address as the "url" extra; a list of
 * addresses joined by commas (CommonReleaseAdapter) shows the one at the "position" extra. A tap
 * closes the screen, a long press offers to save the picture to the gallery.
 */
public class PhotoViewActivity extends BaseActivity {

    private ZoomImageView photoView;
    private TextView tvCount;
    /**
     * The one address shown, trimmed. It is empty when the extra is missing or blank, and then a
     * long press does nothing.
     */
    private String url;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_photo_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        photoView = findViewById(R.id.photo_view);
        tvCount = findViewById(R.id.tv_titlecount);
        ImageView back = findViewById(R.id.title_back);
        back.setOnClickListener(v -> finish());

        String extra = getIntent().getStringExtra("url");
        // "a.jpg, b.jpg" gives two entries; the second keeps its leading space until the trim
        // below.
        String[] urls = TextUtils.isEmpty(extra) ? new String[0] : extra.split(",");
        int position = getIntent().getIntExtra("position", 0);
        // An out-of-range position, such as 5 with two addresses or any negative value, falls back
        // to the first picture.
        if (position < 0 || position >= urls.length) {
            position = 0;
        }
        url = urls.length == 0 ? "" : urls[position].trim();
        // Position 1 with three addresses reads "2/3"; a single picture gets no counter.
        tvCount.setText(urls.length > 1 ? (position + 1) + "/" + urls.length : "");

        // An empty address shows ic_error and a toast instead of loading anything.
        if (TextUtils.isEmpty(url)) {
            photoView.setImageResource(R.mipmap.ic_error);
            ArmsUtils.makeText(this, "图片地址为空");
        } else {
            Glide.with(this)
                    .load(url)
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error))
                    .into(photoView);
        }
        photoView.setOnClickListener(v -> finish());
        // Returns true in both cases, so the long press is consumed and does not also fire the tap
        // that closes the screen.
        photoView.setOnLongClickListener(v -> {
            if (!TextUtils.isEmpty(url)) {
                save();
            }
            return true;
        });
    }

    /** Confirm, then the storage permission, then the picture is fetched and written to the gallery. */
    private void save() {
        new AlertDialog.Builder(this)
                .setMessage("是否保存图片？")
                .setPositiveButton("确认", (dialog, which) -> PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // The picture is fetched again as a Bitmap from url; the zoom view's
                        // drawable is not reused.
                        Glide.with(PhotoViewActivity.this)
                                .asBitmap()
                                .load(url)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                        // The toast text follows the boolean that
                                        // saveImageToGallery returns.
                                        boolean saved = SaveBitmapToPhoto.saveImageToGallery(PhotoViewActivity.this, resource);
                                        Toast.makeText(PhotoViewActivity.this, saved ? "图片保存成功" : "图片保存失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }

                    @Override
                    public void onRequestPermissionFailure(@NonNull List<String> permissions) {
                        Toast.makeText(PhotoViewActivity.this, "Request permissions failure", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(@NonNull List<String> permissions) {
                        Toast.makeText(PhotoViewActivity.this, "Need to go to the settings", Toast.LENGTH_SHORT).show();
                    }
                }, new RxPermissions(PhotoViewActivity.this), ArmsUtils.obtainAppComponentFromContext(PhotoViewActivity.this).rxErrorHandler()))
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
