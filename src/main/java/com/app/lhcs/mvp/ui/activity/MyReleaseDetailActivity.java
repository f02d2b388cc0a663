/*
 * Shows one of the user's own posts in full. initData first shows the refusal reason passed in the
 * intent, then asks the presenter for the detail by id and type. The answer arrives in success,
 * which fills the title, lottery type, time, coloured review state, reason, HTML description and
 * one image per picture URL. setupActivityComponent injects the presenter that initData calls, and
 * initView returns the layout whose views initData then looks up.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerMyReleaseDetailComponent;
import com.app.lhcs.mvp.contract.MyReleaseDetailContract;
import com.app.lhcs.mvp.model.bean.MyPublishDetailBean;
import com.app.lhcs.mvp.presenter.MyReleaseDetailPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * One of the current user's posts that is under review or was refused (CommonReleaseFragment opens
 * it with the post's "id", its "type" and the refusal reason "sReasonsFailure"): the post as sent,
 * its review state and, when refused, why.
 */
public class MyReleaseDetailActivity extends BaseActivity<MyReleaseDetailPresenter> implements MyReleaseDetailContract.View {

    /**
     * View references looked up once in initData and reused each time success fills them.
     */
    private TextView tvTitle;
    private TextView tvLotteryType;
    private TextView tvTime;
    private TextView tvState;
    private TextView tvReason;
    private TextView tvContent;
    private LinearLayout llPictures;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyReleaseDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_release_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("发布详情");
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        tvTitle = findViewById(R.id.tvTitle);
        tvLotteryType = findViewById(R.id.tvLotteryType);
        tvTime = findViewById(R.id.tvTime);
        tvState = findViewById(R.id.tvState);
        tvReason = findViewById(R.id.tvReason);
        tvContent = findViewById(R.id.tvContent);
        llPictures = findViewById(R.id.llPictures);

        // Until the detail arrives, the reason handed over by the list is shown.
        showReason(getIntent().getStringExtra("sReasonsFailure"));
        // The id is passed to the presenter as given; when the extra is missing it is null.
        String id = getIntent().getStringExtra("id");
        // A missing "type" extra falls back to 2.
        int type = getIntent().getIntExtra("type", 2);
        mPresenter.getMyPublishDetail(id, type);
    }

    /**
     * Shared by the intent value and the fetched detail: a null or empty reason hides the line,
     * and any other value is shown after the 失败原因 label.
     */
    private void showReason(String reason) {
        if (TextUtils.isEmpty(reason)) {
            tvReason.setVisibility(View.GONE);
        } else {
            tvReason.setVisibility(View.VISIBLE);
            tvReason.setText("失败原因：" + reason);
        }
    }

    @Override
    public void success(MyPublishDetailBean data) {
        // A null detail leaves the screen as initData set it, with the intent's reason still
        // showing.
        if (data == null) {
            return;
        }
        tvTitle.setText(data.getTitle());
        // Concatenating with an empty string turns the lottery type into the string form that
        // Utils.getLotteryTypeName takes.
        tvLotteryType.setText(Utils.getLotteryTypeName("" + data.getLotteryType()));
        tvTime.setText(data.getPublishTime());
        // A null status becomes "" because a switch on a null String throws NullPointerException;
        // "" then falls to the default branch.
        String status = data.getVerifyStatus() == null ? "" : data.getVerifyStatus();
        switch (status) {
            case "0":
                tvState.setText("审核中");
                tvState.setTextColor(Color.parseColor("#434343"));
                break;
            case "1":
                tvState.setText("审核成功");
                tvState.setTextColor(Color.parseColor("#0B8E40"));
                break;
            case "2":
                tvState.setText("审核失败");
                tvState.setTextColor(Color.parseColor("#FF0000"));
                break;
            // An unknown status clears the text but keeps whatever colour the view already had.
            default:
                tvState.setText("");
                break;
        }
        // The fetched detail replaces the intent's reason: it is shown only for status "2", and
        // any other status hides the line, even if the list passed a reason.
        showReason("2".equals(status) ? data.getReason() : null);
        // Null or empty descriptions give empty text; otherwise the HTML markup is rendered as
        // styled text.
        tvContent.setText(TextUtils.isEmpty(data.getDescription()) ? "" : Html.fromHtml(data.getDescription()));

        // Cleared first so that a second success call replaces the images instead of appending a
        // second set.
        llPictures.removeAllViews();
        List<String> urls = data.getPicUrlList();
        if (urls != null) {
            // Converts dp to pixels: at density 3, 200 dp gives 600 px high and 8 dp gives a 24 px
            // top margin; the int cast truncates fractions.
            int height = (int) (200 * getResources().getDisplayMetrics().density);
            int margin = (int) (8 * getResources().getDisplayMetrics().density);
            for (String url : urls) {
                ImageView imageView = new ImageView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                params.topMargin = margin;
                imageView.setLayoutParams(params);
                // Glide.with(this) ties the load to the activity's lifecycle; centre-crop fills
                // the full width and fixed height, with a placeholder while loading and the error
                // image on failure.
                Glide.with(this).load(url)
                        .apply(new RequestOptions().transforms(new CenterCrop())
                                .placeholder(R.mipmap.ic_placeholder)
                                .error(R.mipmap.ic_error))
                        .into(imageView);
                llPictures.addView(imageView);
            }
        }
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
        // Throws on a null message before the snackbar is shown.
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
        // Also reached from the title bar's back button.
        finish();
    }
}
