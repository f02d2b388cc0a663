/*
 * Shows a single help, tutorial or promotion page: the intent extras decide which presenter
 * request runs, and the presenter delivers the result to getDiscountActivityDetail, which renders
 * the HTML description in a WebView. setupActivityComponent injects the presenter, initView
 * supplies the layout, and initData chooses the request. Loading dialogs, snackbar messages and
 * navigation go through the shared helper classes.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerDiscountsDetailsComponent;
import com.app.lhcs.mvp.contract.DiscountsDetailsContract;
import com.app.lhcs.mvp.model.bean.DiscountsDetailBean;
import com.app.lhcs.mvp.presenter.DiscountsDetailsPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.suntek.commonlibrary.utils.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class DiscountsDetailsActivity extends BaseActivity<DiscountsDetailsPresenter> implements DiscountsDetailsContract.View {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.rlTitleLayout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.ivDiscountsImg)
    ImageView ivDiscountsImg;
    /**
     * Receives the HTML description that getDiscountActivityDetail builds.
     */
    @BindView(R.id.web_bannertext)
    WebView webBannertext;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects mPresenter,
        // which initData calls.
        DaggerDiscountsDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_discounts_details; //设置布局id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Clears the title and hides the image first; only the fallback branch shows the image,
        // and every other branch sets its own title.
        titleName.setText("");
        ivDiscountsImg.setVisibility(View.GONE);
        // With no extras at all, no request is made and the page stays blank.
        if (getIntent().getExtras() != null) {
            // Keys are tested in a fixed order and only the first non-empty one counts; for
            // example, extras with both "GBPay" and "OKPay" set start only chargeGBPayguide.
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("CGPay"))) {
                titleName.setText("CG钱包使用教程");
                mPresenter.chargeCGPayguide();

            } else if (!TextUtils.isEmpty(getIntent().getExtras().getString("GBPay"))) {
                titleName.setText("购宝钱包使用教程");
                mPresenter.chargeGBPayguide();

            } else if (!TextUtils.isEmpty(getIntent().getExtras().getString("GoPay"))) {
                titleName.setText("Go钱包使用教程");
                mPresenter.chargeGoPayguide();

            } else if (!TextUtils.isEmpty(getIntent().getExtras().getString("GoPayWY"))) {
                // This key and "OKPay" both call getGoPayguide and differ only in the "type" value
                // sent, 28 here and 30 below.
                titleName.setText("GoPlay网页版使用教程");
                Map<String, Object> params = new HashMap<>();
                params.put("type", 28);
                mPresenter.getGoPayguide(params);

            } else if (!TextUtils.isEmpty(getIntent().getExtras().getString("OKPay"))) {
                titleName.setText("OKPay使用教程");
                Map<String, Object> params = new HashMap<>();
                params.put("type", 30);
                mPresenter.getGoPayguide(params);

            } else if (!TextUtils.isEmpty(getIntent().getExtras().getString("HelpDescription"))) {
                // Help pages take their title from the extra's own text and send the "advertId"
                // extra; getInt gives 0 when that extra is missing.
                titleName.setText(getIntent().getExtras().getString("HelpDescription"));
                Map<String, Object> params = new HashMap<>();
                params.put("advertId", getIntent().getExtras().getInt("advertId"));
                mPresenter.getArticleMarketHelpDetail(params);

            } else {
                // Fallback when none of the keys above is set: show the image from the "imgPath"
                // extra, with placeholder and error images, and request the promotion detail.
                ivDiscountsImg.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(getIntent().getExtras().getString("imgPath"))
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.ic_placeholder)
                                .error(R.mipmap.ic_error))
                        .into(ivDiscountsImg);
                Map<String, Object> params = new HashMap<>();
                params.put("token", SPUtils.getInstance().getString("token"));
                // The id comes from the "id" extra here but is sent under the "advertId"
                // parameter, together with the stored login token.
                params.put("advertId", getIntent().getExtras().getInt("id"));
                mPresenter.discountActivityDetail(params);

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
        // Rejects a null message before showing it in a snackbar.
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the title_back click handler to the views of the layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        killMyself();
    }

    /**
     * 获取优惠详情
     */
    @Override
    public void getDiscountActivityDetail(DiscountsDetailBean data) {
        // An empty description renders nothing, so the title set in initData stays unchanged.
        if (!TextUtils.isEmpty(data.getDescription())) {
            titleName.setText(data.getName());
            // Settings render the page in a single column, fitted to the view width, with text
            // read as UTF-8 and JavaScript turned on.
            WebSettings webSettings = webBannertext.getSettings();
            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setJavaScriptEnabled(true);
            // Wraps the description in an anchor whose onselectstart returns false, which blocks
            // text selection on the page.
            String body = "<a onselectstart = \"return false\">" + data.getDescription() + "</a>";
            // Each img tag gains width 100% so images scale to the WebView width; for example
            // "<img src=a>" becomes "<img height=\"auto\"; width=\"100%\" src=a>".
            body = body.replace("<img", "<img height=\"auto\"; width=\"100%\"");
            // Loads the string as inline HTML rather than from a URL, with UTF-8 declared in both
            // the MIME type and the encoding so non-ASCII text displays correctly.
            webBannertext.loadDataWithBaseURL(null,body, "text/html; charset=UTF-8", "utf-8",null);
        }
    }
}
