/*
 * Hosts a web page in an AgentWeb view inside the layout's container, titles it from the launching
 * intent, and offers a bottom bar that opens transfer, recharge, withdrawal and customer-service
 * screens. initData reads url, title and gameCode from the intent, builds the web view with the
 * client held in mWebViewClient, and then sets its web settings. The pause, resume and destroy
 * lifecycle callbacks are forwarded to that same AgentWeb instance. Each finished page decides
 * whether the extra back arrow titleBack2 shows, using gameCode and a host prefix remembered
 * across pages. Recharge and withdrawal open only when a cached balance string is present, and two
 * event handlers write flags into the same preferences store.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.di.component.DaggerPurchaseOfColourWebComponent;
import com.app.lhcs.mvp.contract.PurchaseOfColourWebContract;
import com.app.lhcs.mvp.presenter.PurchaseOfColourWebPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;

import org.simple.eventbus.Subscriber;

public class PurchaseOfColourWebActivity extends BaseActivity<PurchaseOfColourWebPresenter> implements PurchaseOfColourWebContract.View {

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
    @BindView(R.id.ll)
    LinearLayout webLl;
    @BindView(R.id.title_back_2)
    ImageView titleBack2;
    @BindView(R.id.tvBottomA)
    TextView tvBottomA;
    @BindView(R.id.tvBottomB)
    TextView tvBottomB;
    @BindView(R.id.tvBottomC)
    TextView tvBottomC;
    @BindView(R.id.tvBottomD)
    TextView tvBottomD;
    /**
     * Created in initData; onPause, onResume and onDestroy dereference it, so they assume initData
     * has already run.
     */
    private AgentWeb mAgentWeb;
    /**
     * Read from the intent before the page load starts; the page client compares it with "CAIPIAO"
     * to choose which URL rules control the back arrow.
     */
    String gameCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPurchaseOfColourWebComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_purchase_of_colour_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        gameCode = getIntent().getStringExtra("gameCode");
        // TextUtils.isEmpty treats both a missing extra (null) and an empty string as no title,
        // and either case hides the whole title bar instead of showing a blank title.
        if (TextUtils.isEmpty(title)) {
            rlTitleLayout.setVisibility(View.GONE);
        } else {
            titleName.setText(title);
        }
        // The -1, -1 layout params are MATCH_PARENT in both directions, so the web view fills
        // webLl. go(url) starts loading as soon as the instance is built, and mWebViewClient is
        // already attached, so onPageFinished runs for the first page.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webLl, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(mWebViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
        // Turns on scripts and DOM storage, and lets scripts open windows without a user gesture.
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // setMixedContentMode exists only from API 21, which is why it sits behind the version
        // check. NEVER_ALLOW blocks HTTP subresources on HTTPS pages.
        if (Build.VERSION.SDK_INT >= 21) { // 如果是5.0或以上的设备就进行如下设置
            mAgentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws NullPointerException instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause, and in onResume it is resumed
        // before super.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the web view after the base class has finished its own destruction.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locates PurchaseOfColourWebActivity_ViewBinding for this class and runs it against the
        // window's decor view, which fills the @BindView fields and wires the @OnClick handler.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back_2, R.id.tvBottomA, R.id.tvBottomB, R.id.tvBottomC, R.id.tvBottomD})
    public void onViewClicked(View view) {
        // All five click targets share this handler. The view id selects the destination, and any
        // other id falls through with no action.
        switch (view.getId()) {
            case R.id.title_back_2:
                killMyself();
                break;
            case R.id.tvBottomA:
                Intent AmountTransferIntent = new Intent(PurchaseOfColourWebActivity.this, NewAmountTransferActivity.class);
                startActivity(AmountTransferIntent);
                break;
            case R.id.tvBottomB:
                couzhi();
                break;
            case R.id.tvBottomC:
                tixie();
                break;
            case R.id.tvBottomD:
                Intent KefuIntent = new Intent(PurchaseOfColourWebActivity.this,
                        ContactCustomerServiceActivity.class);
                startActivity(KefuIntent);
                break;
        }
    }

    /**
     * Opens the recharge screen with the cached nickname, balance and head picture. Only the
     * balance is checked, so the nickname or picture may be passed empty. When the balance string
     * is null or empty, a centred toast tells the user to recharge from the personal centre
     * instead.
     */
    private void couzhi() {
        String nickName = SPUtils.getInstance().getString("user_name");
        String moneyBalance = SPUtils.getInstance().getString("moneyBalance");
        String headPic = SPUtils.getInstance().getString("headPic");
        if (!TextUtils.isEmpty(moneyBalance)) {
            Intent rechargeIntent = new Intent(PurchaseOfColourWebActivity.this, RechargeCentreActivity.class);
            rechargeIntent.putExtra("nickname", nickName);
            rechargeIntent.putExtra("moneyBalance", moneyBalance);
            rechargeIntent.putExtra("headPic", headPic);
            startActivity(rechargeIntent);
        } else {
            myShowToast("未获取到信息，请返回个人中心充值");
        }
    }

    /**
     * Uses the same balance check as couzhi and shows the same message when it fails, but passes
     * no extras to the withdrawal screen.
     */
    private void tixie() {
        String moneyBalance = SPUtils.getInstance().getString("moneyBalance");
        if (TextUtils.isEmpty(moneyBalance)) {
            myShowToast("未获取到信息，请返回个人中心充值");
            return;
        }
        startActivity(new Intent(PurchaseOfColourWebActivity.this, WithdrawalOptionActivity.class));
    }

    /**
     * Builds a new short toast on every call and centres it on screen.
     */
    public void myShowToast(String toast) {
        Toast mToast;
        mToast = Toast.makeText(PurchaseOfColourWebActivity.this, toast, Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    /**
     * Runs when an event tagged newSetTransPwdActivity is delivered. The boolean payload is
     * ignored, and isSetPassword is always stored as true.
     */
    @Subscriber(tag = "newSetTransPwdActivity")
    public void setTransPwdEvent(boolean isContinue) {
        SPUtils.getInstance().put("isSetPassword", true);
    }

    /**
     * Ignores the payload in the same way and always stores isBandCard as true.
     */
    @Subscriber(tag = "bindingTransCardActivity")
    public void setBindingCardEvent(boolean isContinue) {
        SPUtils.getInstance().put("isBandCard", true);
    }

    /**
     * Assigned in a field initializer, so it exists before initData passes it to the AgentWeb
     * builder.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        // Host prefix for the CAIPIAO rules. An empty string means it is not yet known, and it is
        // set at most once per activity, from the first non-null finished URL.
        String yumin = "";

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.e(PurchaseOfColourWebActivity.class.toString(), "4url == " + url);
            if ("CAIPIAO".equals(gameCode)) {
                if (url != null && TextUtils.isEmpty(yumin)) {
                    int index = url.indexOf("/80");
                    if (index > 14) {
                        yumin = url.substring(0, index);
                    } else {
                        yumin = "https://lottery-host.example";
                    }
                }
                // The arrow shows on the exact root route yumin + "/80/#/" and on any URL that
                // contains that route followed by a query; otherwise it is hidden.
                if ((yumin + "/80/#/").equals(url)) {
                    titleBack2.setVisibility(View.VISIBLE);
                } else if (url != null && url.indexOf(yumin + "/80/#/?") != -1) {
                    titleBack2.setVisibility(View.VISIBLE);
                } else if (url != null && url.indexOf(yumin + "/80/#/?") != -1) {
                    titleBack2.setVisibility(View.VISIBLE);
                } else {
                    titleBack2.setVisibility(View.GONE);
                }
            } else {
                // For any other game code, the arrow shows only on pages whose URL contains one of
                // the two wanfa routes.
                if (url != null && url.indexOf("#/zq/wanfa") != -1) {
                    titleBack2.setVisibility(View.VISIBLE);
                } else if (url != null && url.indexOf("#/lq/wanfa") != -1) {
                    titleBack2.setVisibility(View.VISIBLE);
                } else {
                    titleBack2.setVisibility(View.GONE);
                }
            }
            // Visibility is updated before the library's own handling of the finished page.
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Do not load pages whose certificate failed validation
            handler.cancel();
            super.onReceivedSslError(view, handler, error);
        }
    };
}
