/*
 * Shows full-size comment pictures in a swipeable pager with an "n/total" counter. A long-pressed
 * picture can be saved to the device gallery after confirmation and storage permission. The flow
 * matches ShowBigImageActivity, with three differences: it reads a Serializable list of
 * PictureBean, uses MyImageCommentAdapter, and sets a preference flag when opened. initData
 * connects the adapter's long press to save. save then runs the dialog, the permission request,
 * the Glide bitmap load and the gallery write, each nested inside the previous step's callback.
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
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.SaveBitmapToPhoto;
import com.app.lhcs.app.view.PhotoViewPager;
import com.app.lhcs.mvp.model.bean.PictureBean;
import com.app.lhcs.mvp.ui.adapter.MyImageCommentAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class ShowBigImageCommentActivity extends BaseActivity {

    private String imageUrl;

    @BindView(R.id.photo_view) PhotoViewPager mViewPager;
    @BindView(R.id.tv_titlecount) TextView mTvImageCount;
    @BindView(R.id.title_back)
    ImageView back;

    private int currentPosition;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets "is_big_pic" to true in the app's preferences every time this screen opens. Nothing
        // here resets it.
        SPUtils.getInstance().put("is_big_pic",true);
        Intent intent = getIntent();
        currentPosition = intent.getIntExtra("currentPosition", 0);
        // Unchecked cast: the "Urls" extra must hold a Serializable List of PictureBean, unlike
        // the Parcelable list that ShowBigImageActivity reads.
        List<PictureBean> datas = (List<PictureBean>)intent.getSerializableExtra("Urls");
        // Reuses ShowBigImageActivity's long-press interface. The reported index is mapped to that
        // item's image URL.
        MyImageCommentAdapter adapter = new MyImageCommentAdapter(datas, this, new ShowBigImageActivity.BannerLongClick() {
            @Override
            public void longClick(int position) {
                save(datas.get(position).getImageUrl());
            }
        });
        mViewPager.setAdapter(adapter);
        // Opens on the requested page without animation. A missing extra gives index 0.
        mViewPager.setCurrentItem(currentPosition, false);
        // The counter is one-based, so index 0 of 3 pictures reads "1/3".
        mTvImageCount.setText(currentPosition + 1 + "/" + datas.size());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                // Keeps both the field and the counter text in step with swipes.
                mTvImageCount.setText(currentPosition + 1 + "/" + datas.size());
            }
        });
    }

    /**
     * The positive button starts the permission request. The negative button only closes the
     * dialog.
     */
    private void save(String imageUrl){
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage("是否保存图片？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Permission is requested through an RxPermissions bound to this activity, with
                // errors routed to the app component's RxErrorHandler.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        Glide.with(ShowBigImageCommentActivity.this)
                                .asBitmap()
                                .load(imageUrl)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // On success a toast is shown and the dialog is dismissed.
                                        // On failure only a toast appears.
                                        if(SaveBitmapToPhoto.saveImageToGallery(ShowBigImageCommentActivity.this, resource)){
                                            Toast.makeText(ShowBigImageCommentActivity.this, "图片保存成功", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        }else{
                                            Toast.makeText(ShowBigImageCommentActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onRequestPermissionFailure(@NonNull List<String> permissions) {
                        // The permission was denied but not blocked, so a later save attempt
                        // prompts again.
                        Toast.makeText(ShowBigImageCommentActivity.this, "Request permissions failure", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(@NonNull List<String> permissions) {
                        // The user has blocked further prompts, so the only path forward is system
                        // settings.
                        Toast.makeText(ShowBigImageCommentActivity.this, "Need to go to the settings", Toast.LENGTH_SHORT).show();
                    }

                }, new RxPermissions(ShowBigImageCommentActivity.this), ArmsUtils.obtainAppComponentFromContext(ShowBigImageCommentActivity.this).rxErrorHandler());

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

    @Override
    public int initView(Bundle savedInstanceState) {
        // Same layout resource as ShowBigImageActivity.
        return R.layout.activity_showbigimage;
    }

    /**
     * Empty because this activity has no injected members.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
