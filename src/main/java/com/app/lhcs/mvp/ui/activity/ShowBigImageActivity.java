/*
 * Shows a swipeable gallery of full-size pictures passed in the launching intent and lets the user
 * save any of them to the device gallery. initData reads the start index and the picture list,
 * then builds an adapter whose long-press callback leads into save. It then jumps to the start
 * page and keeps the "n/total" counter in step with page changes. save asks for confirmation and
 * then requests external-storage permission. Once permission is granted, it loads the picture as a
 * Bitmap with Glide and writes it out, reporting the outcome in a toast.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SaveBitmapToPhoto;
import com.app.lhcs.app.view.PhotoViewPager;
import com.app.lhcs.mvp.model.bean.FindDetailsBean;
import com.app.lhcs.mvp.ui.adapter.MyImageAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class ShowBigImageActivity extends BaseActivity {

    private String imageUrl;

    @BindView(R.id.photo_view) PhotoViewPager mViewPager;
    @BindView(R.id.tv_titlecount) TextView mTvImageCount;
    @BindView(R.id.title_back)
    ImageView back;

    /**
     * Zero-based index of the page on screen. The counter shows it one-based.
     */
    private int currentPosition;

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Falls back to the first page when the extra is missing.
        currentPosition = intent.getIntExtra("currentPosition", 0);
        // Read as a Parcelable list under "Urls", so callers must put
        // FindDetailsBean.PictureListBean items there. The list's size is the counter's total.
        ArrayList<FindDetailsBean.PictureListBean> datas = intent.getParcelableArrayListExtra("Urls");
        // The adapter reports the long-pressed page's index, which is mapped back here to that
        // item's image URL.
        MyImageAdapter adapter = new MyImageAdapter(datas, this, new BannerLongClick() {
            @Override
            public void longClick(int position) {
                save(datas.get(position).getImageUrl());
            }
        });
        mViewPager.setAdapter(adapter);
        // Passing false skips the scroll animation, so the gallery opens directly on the chosen
        // page.
        mViewPager.setCurrentItem(currentPosition, false);
        // + is evaluated left to right, so currentPosition + 1 is added as numbers before the
        // string is built. For example, starting at index 2 of 5 pictures shows "3/5".
        mTvImageCount.setText(currentPosition + 1 + "/" + datas.size());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                // Uses the same one-based formula as at start-up and reruns it for every newly
                // selected page.
                mTvImageCount.setText(currentPosition + 1 + "/" + datas.size());
            }
        });
    }

    /**
     * Nothing is downloaded until the user confirms and permission is granted. The URL is captured
     * by the nested callbacks below.
     */
    private void save(String imageUrl){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否保存图片？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request uses an RxPermissions bound to this activity, with errors sent to
                // the app component's RxErrorHandler. The result comes back through one of the
                // three callbacks below.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Glide ties the request to this activity's lifecycle, decodes the URL
                        // into a Bitmap, and delivers it to onResourceReady on the main thread.
                        Glide.with(ShowBigImageActivity.this)
                                .asBitmap()
                                .load(imageUrl)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // saveImageToGallery reports success as true. The
                                        // confirmation dialog is dismissed only in that branch.
                                        if(SaveBitmapToPhoto.saveImageToGallery(ShowBigImageActivity.this, resource)){
                                            Toast.makeText(ShowBigImageActivity.this, "图片保存成功", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        }else{
                                            Toast.makeText(ShowBigImageActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onRequestPermissionFailure(@NonNull List<String> permissions) {
                        // The user denied the permission without blocking future prompts. Only a
                        // toast is shown, and the next save attempt asks again.
                        Toast.makeText(ShowBigImageActivity.this, "Request permissions failure", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(@NonNull List<String> permissions) {
                        // The user blocked further prompts, so saving cannot proceed until the
                        // permission is granted in system settings.
                        Toast.makeText(ShowBigImageActivity.this, "Need to go to the settings", Toast.LENGTH_SHORT).show();
                    }

                }, new RxPermissions(ShowBigImageActivity.this), ArmsUtils.obtainAppComponentFromContext(ShowBigImageActivity.this).rxErrorHandler());

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        this.finish();
    }

    /**
     * Reports a long press by page index. The image adapters call it, and
     * ShowBigImageCommentActivity reuses it.
     */
    public interface BannerLongClick{
        void longClick(int position);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource for this screen, the same one ShowBigImageCommentActivity
        // uses.
        return R.layout.activity_showbigimage;
    }

    /**
     * Left empty because nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
