/*
 * Lets the user write a comment with up to nine images and submits it as multipart form parts.
 * newIntent packs the caller's form parameters and list positions into the Intent, and initData
 * reads them, binds the views and shows the image grid. The grid's backing list mImgList is shared
 * with CommentImgAdapter and ends with the add tile addBean while fewer than nine images are held.
 * The commit button turns the parameters, the text and each image file into parts for the
 * presenter. commitCommonSuccess hands the result back to the caller through setResult and then
 * finishes.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.view.MediumBoldTextView;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerPublishCommentComponent;
import com.app.lhcs.mvp.contract.PublishCommentContract;
import com.app.lhcs.mvp.model.bean.CommentListBean;
import com.app.lhcs.mvp.model.bean.ImgSelectBean;
import com.app.lhcs.mvp.model.bean.SubCommentListBean;
import com.app.lhcs.mvp.presenter.PublishCommentPresenter;
import com.app.lhcs.mvp.ui.adapter.CommentImgAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.suntek.commonlibrary.utils.TextUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 发布评论
 */
public class PublishCommentActivity extends BaseActivity<PublishCommentPresenter> implements PublishCommentContract.View {
    /**
     * Built when the field is initialised, using this activity, and handed out by getRxPermissions
     * for permission requests made through the view.
     */
    private RxPermissions mRxPermissions = new RxPermissions(this);
    private CommentImgAdapter mAdapter;
    private List<ImgSelectBean> mImgList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private TextView mCommit;
    private EditText mEtContent;
    private int mType;
    /**
     * Form fields copied into every submitted request; initIntentData leaves this non-null, and it
     * is an empty map when the Intent carried none.
     */
    private Map<String, Object> mapParam;//传递的参数
    private int mPosition;
    private int mBasePosition;
    /**
     * The one add-tile instance. It is taken out and put back as this same object, so
     * remove(addBean) finds it and the list never holds two tiles.
     */
    private ImgSelectBean addBean = new ImgSelectBean(true);
    private TextView tv_left1;
    private RelativeLayout mRlTitleLayout;
    private ImageView mTitleBack;
    private MediumBoldTextView mTitleName;
    private ImageView mTitleImg;
    private TextView mTitleRightText;
    private ImageView mTitleRightImg;
    private ImageView mTitleRightImg2;
    private boolean mIsDetail;

    /**
     * The map is wrapped in an ArrayList so it can be stored as a single Serializable extra, and
     * initIntentData reads element 0 back; the positions go under the keys position and
     * BasePosition.
     */
    public static Intent newIntent(Context context, boolean isDetail, int type, int position, int basePosition, Map map) {
        List mapList = new ArrayList();
        mapList.add(map);
        Intent intent = new Intent(context, PublishCommentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("position", position);
        intent.putExtra("BasePosition", basePosition);
        intent.putExtra("isDetail", isDetail);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mapList", (Serializable) mapList);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPublishCommentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initIntentData must run before initView, which reads mPosition and mBasePosition, and
        // initView must run before upDataUI, which needs mAdapter.
        initIntentData();
        setTitleBar();
        initView();
        initListener();
        mTitleName.setText("评论");
        upDataUI();
    }

    private void initIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && (bundle.getSerializable("mapList") != null)) {
            mapParam = ((List<Map<String, Object>>) bundle.getSerializable("mapList")).get(0);
        } else {
            mapParam = new HashMap<>();
        }
        // -1 marks an absent value, and initView uses it to tell a new comment from a reply.
        mType = getIntent().getIntExtra("type", -1);
        mPosition = getIntent().getIntExtra("position", -1);
        mBasePosition = getIntent().getIntExtra("BasePosition", -1);
        mIsDetail = getIntent().getBooleanExtra("isDetail", false);
    }

    private void upDataUI() {
        // The tile is added only below nine entries, so with nine real images the grid shows no
        // add tile. Callers remove the tile first, so this size counts real images only.
        if (mImgList.size() < 9) {
            mImgList.add(addBean);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void setTitleBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    public void initListener() {
        mTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mEtContent.getText().toString().trim();
                // Because of the trim, whitespace-only text counts as empty and nothing is sent.
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(PublishCommentActivity.this, "请填写内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                //拼接上传的参数和图片
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM); //表单类型
                for (String str : mapParam.keySet()) {
                    // Each value is sent as its String.valueOf text, so a null value goes out as
                    // the text null.
                    builder.addFormDataPart(str, String.valueOf(mapParam.get(str)));
                }
                builder.addFormDataPart("content", content);
                // The tile is removed before the loop so it does not become a file part; upDataUI
                // below puts it back so the grid shows it again while the request runs.
                mImgList.remove(addBean);
                for (ImgSelectBean imgSelectBean : mImgList) {
                    File file = new File(imgSelectBean.getImg());
                    RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // Every image goes under the same field name file, one part per image, in grid
                    // order.
                    builder.addFormDataPart("file", file.getName(), fileBody);
                }
                upDataUI();
                // Only the parts are passed on, together with the flag and positions read from the
                // Intent.
                List<MultipartBody.Part> parts = builder.build().parts();
                mPresenter.commitCommon4Pic(mIsDetail, mType, mPosition, mBasePosition, parts);
            }
        });
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void commitCommonSuccess(int type, int position, int basePosition, SubCommentListBean subCommentListBean,
                                    CommentListBean commentListBean) {
        // The caller reads these keys. The base position goes back as basePosition, in lower case,
        // which differs from the BasePosition key written by newIntent.
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("position", position);
        intent.putExtra("basePosition", basePosition);
        intent.putExtra("subCommentListBean", subCommentListBean);
        intent.putExtra("commentListBean", commentListBean);
        PublishCommentActivity.this.setResult(RESULT_OK, intent);
        PublishCommentActivity.this.finish();
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    private void initView() {
        tv_left1 = this.findViewById(R.id.tv_left1);
        mRlTitleLayout = this.findViewById(R.id.rlTitleLayout);
        mTitleBack = this.findViewById(R.id.title_back);
        mTitleName = this.findViewById(R.id.title_name);
        mTitleImg = this.findViewById(R.id.title_img);
        mTitleRightText = this.findViewById(R.id.title_right_text);
        mTitleRightImg = this.findViewById(R.id.title_right_img);
        mTitleRightImg2 = this.findViewById(R.id.title_right_img2);
        mEtContent = this.findViewById(R.id.et_content);
        mRecyclerView = this.findViewById(R.id.recyclerView);
        mCommit = this.findViewById(R.id.commit);
        // Either position being set marks a reply, so the header label switches to the reply text.
        if (mPosition != -1 || mBasePosition != -1) {
            tv_left1.setText("回复评论");
        }
        mAdapter = new CommentImgAdapter(mImgList);
        // Three columns, so nine images fill three rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only items of view type 999 open the picker; taps on image items do nothing
                // here.
                if (adapter.getItemViewType(position) == 999) {
                    addPhoto();
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry is removed, then the tile is taken off and re-added so it stays
                // last. Going from nine images to eight brings the tile back.
                adapter.remove(position);
                mImgList.remove(addBean);
                upDataUI();
            }
        });
    }

    private void addPhoto() {
        // The limit is computed while the tile is still in the list, and the + 1 cancels it out.
        // With three images the size is 4, so up to 9 - 4 + 1 = 6 more may be picked, for nine in
        // total.
        mPresenter.openSelectPic(999, 9 - mImgList.size() + 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is read as a picker result; requestCode is not checked.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            mImgList.remove(addBean);
            for (LocalMedia localMedia : selectList) {
                // The compressed file is used when the picker made one; otherwise the original
                // path is used.
                if (localMedia.isCompressed()) {
                    mImgList.add(new ImgSelectBean(localMedia.getCompressPath()));
                } else {
                    mImgList.add(new ImgSelectBean(localMedia.getPath()));
                }
            }
            upDataUI();
        }
    }
}
