package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerBlogInformationTwoDetailComponent;
import com.app.lhcs.mvp.contract.BlogInformationTwoDetailContract;
import com.app.lhcs.mvp.model.bean.BlogInformationDetailBean;
import com.app.lhcs.mvp.presenter.BlogInformationTwoDetailPresenter;
import com.app.lhcs.mvp.ui.fragment.BlogInformationFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * One item of an info list of BlogInformationTwoFragment (int extras "infoId" and "type"): picture,
 * title, time, reads, the HTML content and the like button.
 */
public class BlogInformationTwoDetailActivity extends BaseActivity<BlogInformationTwoDetailPresenter> implements BlogInformationTwoDetailContract.View {

    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvReadNum;
    private ImageView ivImage;
    private TextView tvContent;
    private ImageView ivThumbUp;
    private TextView tvThumbUpCount;
    private BlogInformationDetailBean mDetail;
    private int infoId;
    /** The info type of the list that opened it. */
    private int type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBlogInformationTwoDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_blog_information_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        infoId = getIntent().getIntExtra("infoId", 0);
        type = getIntent().getIntExtra("type", 0);
        ImageView titleBack = findViewById(R.id.title_back);
        TextView titleName = findViewById(R.id.title_name);
        tvTitle = findViewById(R.id.tv_title);
        tvTime = findViewById(R.id.tv_time);
        tvReadNum = findViewById(R.id.tv_read_num);
        ivImage = findViewById(R.id.iv_image);
        tvContent = findViewById(R.id.tv_content);
        ivThumbUp = findViewById(R.id.iv_thumb_up);
        tvThumbUpCount = findViewById(R.id.tv_thumb_up_count);
        LinearLayout llThumbUp = findViewById(R.id.ll_thumb_up);
        titleName.setText(type == BlogInformationFragment.TYPE_STRATEGY ? "攻略详情" : "资讯详情");
        titleBack.setOnClickListener(v -> finish());
        llThumbUp.setOnClickListener(v -> {
            if (mDetail == null) {
                return;
            }
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
            if (mDetail.getThumbUp() == 1) {
                mPresenter.getThumbUpCancel(infoId);
            } else {
                mPresenter.getThumbUp(infoId);
            }
        });
        mPresenter.getInfoDetail(infoId);
    }

    @Override
    public void getInfoDetail(BlogInformationDetailBean data) {
        mDetail = data;
        tvTitle.setText(data.getTitle());
        tvTime.setText(data.getCreateTime());
        tvReadNum.setText(data.getClickCount() + "阅读");
        if (TextUtils.isEmpty(data.getImageUrl())) {
            ivImage.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(data.getImageUrl())
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error))
                    .into(ivImage);
        }
        tvContent.setText(TextUtils.isEmpty(data.getContent()) ? "" : Html.fromHtml(data.getContent()));
        showThumb();
    }

    private void showThumb() {
        ivThumbUp.setImageResource(mDetail.getThumbUp() == 1 ? R.mipmap.ic_zan_yes : R.mipmap.ic_zan_no);
        tvThumbUpCount.setText(String.valueOf(mDetail.getThumbUpCount()));
    }

    @Override
    public void getThumbUpSuccess() {
        mDetail.setThumbUp(1);
        mDetail.setThumbUpCount(mDetail.getThumbUpCount() + 1);
        showThumb();
    }

    @Override
    public void getThumbUpCancelSuccess() {
        mDetail.setThumbUp(0);
        mDetail.setThumbUpCount(Math.max(0, mDetail.getThumbUpCount() - 1));
        showThumb();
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
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
