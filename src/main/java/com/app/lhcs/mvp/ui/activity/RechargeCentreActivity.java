/*
 * Shows the user header from intent extras, then asks the presenter for the recharge menu and the
 * reminder notices on create. The menu fills the adapter, and each tap goes through onMenu. onMenu
 * dispatches on the item's code: it shows an embedded online-recharge fragment, fetches an H5 URL
 * for the browser, or opens one of the recharge screens. Unknown codes only get a message. The
 * reminder notices are merged into one dialog, which remindersShown keeps to once per activity
 * instance.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerRechargeCentreComponent;
import com.app.lhcs.mvp.contract.RechargeCentreContract;
import com.app.lhcs.mvp.model.bean.IndexNoticeBean;
import com.app.lhcs.mvp.model.bean.RechargeMenuBean;
import com.app.lhcs.mvp.presenter.RechargeCentrePresenter;
import com.app.lhcs.mvp.ui.adapter.RechargeMenuAdapter;
import com.app.lhcs.mvp.ui.fragment.SubOnlineRechargeFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * 充值中心 of the game hall: the user (avatar, nickname and balance from the extras), the ways to
 * recharge from the server, and the company account reminders. Online payment opens the amounts
 * below the menu; the H5 cashier opens in the browser; the wallets open the wallet screen with
 * their code. Every payment only turns into balance once the payment service reports it paid.
 */
public class RechargeCentreActivity extends BaseActivity<RechargeCentrePresenter> implements RechargeCentreContract.View {

    /** Menu codes (RechargeMenuBean.code). */
    private static final int CODE_ONLINE = 1;
    private static final int CODE_H5 = 2;
    private static final int CODE_PLATFORM_TO_SCORE = 3;
    private static final int CODE_BONUS_EXCHANGE = 8;

    /**
     * Menu list; its parent also hosts the empty view.
     */
    private RecyclerView recycler;
    /**
     * Container of the online recharge fragment, hidden until the online item is first tapped.
     */
    private View flOnlineRecharge;
    private TextView tvOnlineTitle;
    private RechargeMenuAdapter menuAdapter;
    /**
     * Set when the reminder dialog opens, so a repeated success callback does not stack a second
     * dialog.
     */
    private boolean remindersShown;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRechargeCentreComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge_centre;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("充值中心");
        TextView titleRightText = findViewById(R.id.title_right_text);
        titleRightText.setText("充值记录");
        titleRightText.setVisibility(View.VISIBLE);
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        titleRightText.setOnClickListener(v -> {
            Intent intent = new Intent(this, RechargeRecordActivity.class);
            // recordType 1 makes RechargeRecordActivity show the recharge records rather than
            // withdrawals.
            intent.putExtra("recordType", 1);
            launchActivity(intent);
        });

        ImageView ivHead = findViewById(R.id.ivHead);
        TextView tvNickname = findViewById(R.id.tvNickname);
        TextView tvBalance = findViewById(R.id.tvBalance);
        tvNickname.setText(getIntent().getStringExtra("nickname"));
        // A missing or empty balance extra is shown as "0".
        tvBalance.setText("余额：" + (TextUtils.isEmpty(getIntent().getStringExtra("moneyBalance")) ? "0" : getIntent().getStringExtra("moneyBalance")));
        // Loads the avatar URL from the extras as a circle, with the default user icon while
        // loading and on failure.
        Glide.with(this)
                .load(getIntent().getStringExtra("headPic"))
                .apply(new RequestOptions().placeholder(R.mipmap.ic_user_normal).error(R.mipmap.ic_user_normal).circleCrop())
                .into(ivHead);

        flOnlineRecharge = findViewById(R.id.flOnlineRecharge);
        tvOnlineTitle = findViewById(R.id.tvOnlineTitle);
        recycler = findViewById(R.id.recycler);
        menuAdapter = new RechargeMenuAdapter();
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (android.view.ViewGroup) recycler.getParent(), false);
        menuAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(menuAdapter);
        // The tapped bean is passed on, so onMenu dispatches on the server-sent code and not on
        // the row's position.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> onMenu(menuAdapter.getData().get(position)));

        // Both requests are made on create; the menu callback fills the list and the reminder
        // callback may open a dialog.
        mPresenter.getRechargeMenu();
        mPresenter.getCompanyAccountRemindPopList();
    }

    private void onMenu(RechargeMenuBean menu) {
        switch (menu.getCode()) {
            case CODE_ONLINE:
                showOnlineRecharge(menu);
                break;
            case CODE_H5:
                mPresenter.getChargeH5Url();
                break;
            case CODE_PLATFORM_TO_SCORE:
                Intent platformIntent = new Intent(this, OnlineRechargeActivity.class);
                // type 3 is the same extra RechargeIntegralActivity sends for code 3.
                platformIntent.putExtra("type", 3);
                launchActivity(platformIntent);
                break;
            case CODE_BONUS_EXCHANGE:
                launchActivity(new Intent(this, TixianActivity.class));
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
                // The wallet screen reads the same codes: 4 CG, 5 GB, 6 Go, 7 Go web, 10 OKPay.
                Intent walletIntent = new Intent(this, CGWalletActivity.class);
                walletIntent.putExtra("code", menu.getCode());
                launchActivity(walletIntent);
                break;
            default:
                // Codes not listed above get this message and open nothing.
                showMessage("该充值方式暂未开放");
                break;
        }
    }

    /** Shows the amounts of online payment under the menu (once; later taps only scroll there). */
    private void showOnlineRecharge(RechargeMenuBean menu) {
        // The title follows the tapped item on every tap, even when the fragment already exists.
        tvOnlineTitle.setText(menu.getName());
        // The fragment is added only while the container is empty. Later taps keep the existing
        // fragment, along with the code it was created with.
        if (getSupportFragmentManager().findFragmentById(R.id.flOnlineRecharge) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flOnlineRecharge, SubOnlineRechargeFragment.newInstance(menu.getCode()))
                    .commitAllowingStateLoss();
        }
        // Both views are made visible on every tap; nothing here hides them again.
        tvOnlineTitle.setVisibility(View.VISIBLE);
        flOnlineRecharge.setVisibility(View.VISIBLE);
    }

    @Override
    public void getRechargeMenuSuccess(List<RechargeMenuBean> rechargeMenuBeans) {
        menuAdapter.setNewData(rechargeMenuBeans);
    }

    @Override
    public void getChargeH5UrlSuccess(String url) {
        // An empty URL shows the support message and opens no browser.
        if (TextUtils.isEmpty(url)) {
            showMessage("获取充值地址失败,请联系客服");
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void getCompanyAccountRemindPopListSuccess(IndexNoticeBean indexNoticeBean) {
        // Returns once the dialog has been shown, and also when the list is null or empty.
        if (remindersShown || indexNoticeBean.getList() == null || indexNoticeBean.getList().isEmpty()) {
            return;
        }
        // Set before the dialog is built, so any later callback returns at the check above.
        remindersShown = true;
        StringBuilder sb = new StringBuilder();
        String title = null;
        for (IndexNoticeBean.ListBean notice : indexNoticeBean.getList()) {
            // The first non-null title is used. For notices (title "x", content c1) and (title
            // "y", content c2), the dialog gets title "x" and message "c1", a blank line, then
            // "c2".
            if (title == null) {
                title = notice.getTitle();
            }
            if (sb.length() > 0) {
                sb.append("\n\n");
            }
            sb.append(notice.getContent());
        }
        new AlertDialog.Builder(this)
                .setTitle(TextUtils.isEmpty(title) ? "温馨提示" : title)
                .setMessage(sb.toString())
                .setPositiveButton("我知道了", null)
                .show();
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
        // Messages go to a toast here, not to a snackbar.
        Utils.myShowToast(this, message);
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
