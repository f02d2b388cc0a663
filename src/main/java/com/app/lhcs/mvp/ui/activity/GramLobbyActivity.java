/*
 * Shows a game page from the "url" intent extra inside an AgentWeb view and sends the floating
 * back button and the four shortcut buttons to other screens. initData runs once the views are
 * bound. It hides or fills the title bar, then either builds mAgentWeb and loads the URL, or, when
 * there is no URL, shows a toast and leaves mAgentWeb null. The lifecycle and key overrides reach
 * mAgentWeb only when it exists. The recharge and withdrawal shortcuts depend on a balance string
 * cached in SPUtils under "moneyBalance".
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.FreeView;
import com.app.lhcs.di.component.DaggerGramLobbyComponent;
import com.app.lhcs.mvp.contract.GramLobbyContract;
import com.app.lhcs.mvp.presenter.GramLobbyPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

/**
 * The live game lobby: the game platform's page of the "url" extra (title bar only when a
 * "title" extra is given), a back button the user can drag off the game's controls
 * (FreeView), and the shortcut bar: amount transfer, recharge, withdrawal, customer service.
 * The views are bound by the committed GramLobbyActivity_ViewBinding.
 */
public class GramLobbyActivity extends BaseActivity<GramLobbyPresenter> implements GramLobbyContract.View {

    /**
     * View references set by the binding; initData reads rlTitleLayout, titleName and webLl, so
     * they must be set before it runs.
     */
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    RelativeLayout rlTitleLayout;
    LinearLayout webLl;
    FreeView titleBack2;
    TextView tvBottomA;
    TextView tvBottomB;
    TextView tvBottomC;
    TextView tvBottomD;
    LinearLayout llKuaiJie;

    /**
     * Stays null when the url extra is empty, which is why every lifecycle and key override checks
     * it first.
     */
    private AgentWeb mAgentWeb;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide AppComponent with this activity as the
        // contract's View, then injects into this activity.
        DaggerGramLobbyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gram_lobby;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // A null or empty title hides the whole title bar (no "title" extra gives GONE); otherwise
        // only the name text is set.
        if (TextUtils.isEmpty(title)) {
            rlTitleLayout.setVisibility(View.GONE);
        } else {
            titleName.setText(title);
        }
        // Without a URL nothing is loaded: a centred toast says the game address could not be
        // fetched, and mAgentWeb stays null.
        if (TextUtils.isEmpty(url)) {
            myShowToast("获取游戏地址失败");
            return;
        }
        // AgentWeb puts its WebView into webLl filling it (-1 is MATCH_PARENT for both sizes) and
        // shows its default progress indicator. It asks the user before a link opens another app,
        // intercepts unknown URLs, and go(url) starts the load.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webLl, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
        // JavaScript and DOM storage are switched on through the settings of the WebView that
        // AgentWeb created.
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);
    }

    /** Bound by GramLobbyActivity_ViewBinding to the floating back button and the shortcut bar. */
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; any id other than the five listed falls to default
        // and does nothing.
        switch (view.getId()) {
            case R.id.title_back_2:
                killMyself();
                break;
            case R.id.tvBottomA:
                startActivity(new Intent(this, NewAmountTransferActivity.class));
                break;
            case R.id.tvBottomB: {
                // Recharge needs the balance cached by the Mine tab, as in the bet hall.
                String moneyBalance = SPUtils.getInstance().getString("moneyBalance");
                // A missing cached balance stops the navigation with a toast telling the user to
                // recharge from the personal centre instead.
                if (TextUtils.isEmpty(moneyBalance)) {
                    myShowToast("未获取到信息，请返回个人中心充值");
                    break;
                }
                // RechargeCentreActivity receives the cached nickname, balance and avatar as
                // extras, all read from SPUtils.
                Intent intent = new Intent(this, RechargeCentreActivity.class);
                intent.putExtra("nickname", SPUtils.getInstance().getString("user_name"));
                intent.putExtra("moneyBalance", moneyBalance);
                intent.putExtra("headPic", SPUtils.getInstance().getString("headPic"));
                startActivity(intent);
                break;
            }
            case R.id.tvBottomC:
                // Withdrawal uses the same cached-balance guard but passes no extras.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("moneyBalance"))) {
                    myShowToast("未获取到信息，请返回个人中心充值");
                    break;
                }
                startActivity(new Intent(this, WithdrawalOptionActivity.class));
                break;
            case R.id.tvBottomD:
                startActivity(new Intent(this, ContactCustomerServiceActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Short toast centred on screen, used for this screen's own errors instead of showMessage's
     * snackbar.
     */
    private void myShowToast(String text) {
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events go to AgentWeb first; when it consumes one, such as Back while the page has
        // history, the activity stays open.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Pauses and resumes the page's WebView together with the activity; skipped when no page
        // was loaded.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed after the activity's own teardown has run.
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here; otherwise the message is shown as a snackbar through
        // ArmsUtils.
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
