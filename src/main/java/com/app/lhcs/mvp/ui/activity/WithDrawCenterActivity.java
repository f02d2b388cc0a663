/*
 * Runs the points withdrawal screen. On every resume three presenter requests load the withdrawal
 * status, the bound platform accounts and the bound bank cards, and each result arrives in its own
 * callback. The status callback stores the response in status, which showWithdrawDialog then
 * checks before opening the dialog. The selected account is kept as a flag on the adapter's items,
 * and selectedAccount reads it back. The dialog callback checks the input and sends the request.
 * withdrawScoreSuccess then reloads only the status.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerWithDrawCenterComponent;
import com.app.lhcs.mvp.contract.WithDrawCenterContract;
import com.app.lhcs.mvp.model.bean.MyPlatformListBean;
import com.app.lhcs.mvp.model.bean.WithdrawBean;
import com.app.lhcs.mvp.model.bean.WithdrawSatusBean;
import com.app.lhcs.mvp.presenter.WithDrawCenterPresenter;
import com.app.lhcs.mvp.ui.adapter.AvailableRechargeAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * 积分提现: points go to one of the user's bound lottery platform accounts. The screen shows the
 * points balance and limits, the bound accounts (one is picked) and the bound bank cards; the
 * withdraw dialog asks for the amount and the payment password. Opened from the wallet and the
 * mine page once a payment password is set and a platform account is bound.
 */
public class WithDrawCenterActivity extends BaseActivity<WithDrawCenterPresenter> implements WithDrawCenterContract.View {

    private TextView titleName;
    private TextView titleRightText;
    private TextView tvScoreBalance;
    private TextView tvWithdrawLimit;
    private TextView tvWithdrawTips;
    private TextView tvBankCards;
    private TextView tvNoAccount;
    private TextView tvSubmit;
    private RecyclerView recycler;
    private AvailableRechargeAdapter platformAdapter;
    /**
     * Null until the first status response arrives. While it is null, showWithdrawDialog skips the
     * open-or-closed check.
     */
    private WithdrawSatusBean status;
    /**
     * Kept so the dialog's own input callback can dismiss it once the input passes its checks.
     */
    private Dialog withdrawDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWithDrawCenterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_with_draw_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName = findViewById(R.id.title_name);
        titleRightText = findViewById(R.id.title_right_text);
        tvScoreBalance = findViewById(R.id.tvScoreBalance);
        tvWithdrawLimit = findViewById(R.id.tvWithdrawLimit);
        tvWithdrawTips = findViewById(R.id.tvWithdrawTips);
        tvBankCards = findViewById(R.id.tvBankCards);
        tvNoAccount = findViewById(R.id.tvNoAccount);
        tvSubmit = findViewById(R.id.tvSubmit);
        recycler = findViewById(R.id.recycler);

        titleName.setText("积分提现");
        titleRightText.setText("提现记录");
        titleRightText.setVisibility(View.VISIBLE);
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        titleRightText.setOnClickListener(v -> {
            Intent intent = new Intent(this, RechargeRecordActivity.class);
            intent.putExtra("recordType", 2);
            launchActivity(intent);
        });
        tvNoAccount.setOnClickListener(v -> launchActivity(new Intent(this, BindBankActivity.class)));
        tvBankCards.setOnClickListener(v -> {
            Intent intent = new Intent(this, BindingTransCardActivity.class);
            intent.putExtra("inType", "2");
            launchActivity(intent);
        });
        tvSubmit.setOnClickListener(v -> showWithdrawDialog());

        platformAdapter = new AvailableRechargeAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(platformAdapter);
        platformAdapter.setOnItemClickListener((adapter, view, position) -> {
            // One account at a time, as in the recharge screen.
            for (int i = 0; i < platformAdapter.getData().size(); i++) {
                // Rewrites every row's flag. Tapping position 1 of three rows leaves false, true,
                // false.
                platformAdapter.getData().get(i).setSelect(i == position);
            }
            // Redraws all rows, since both the old and the new selection change.
            platformAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a binding or a withdrawal made elsewhere shows at once.
        mPresenter.getWithdrawStatus();
        // Reloading the accounts resets the selection to the first account on every return to this
        // screen.
        mPresenter.userExchangePlatformList();
        mPresenter.getUserBankCardList();
    }

    /**
     * Returns the first flagged item, or null when the list is empty or nothing is flagged.
     */
    private MyPlatformListBean.ListBean selectedAccount() {
        for (MyPlatformListBean.ListBean bean : platformAdapter.getData()) {
            if (bean.isSelect()) {
                return bean;
            }
        }
        return null;
    }

    private void showWithdrawDialog() {
        // A closed status shows the server tip, or "暂未开放提现" when the tip is empty.
        if (status != null && !status.isWithdrawStatus()) {
            showMessage(TextUtils.isEmpty(status.getTips()) ? "暂未开放提现" : status.getTips());
            return;
        }
        MyPlatformListBean.ListBean account = selectedAccount();
        // Null only when no account is listed, because each load flags the first one.
        if (account == null) {
            showMessage("请选择提现到的平台账号");
            return;
        }
        // The account is the one selected when submit was tapped. The callback closes over it
        // rather than reading the selection again.
        withdrawDialog = DialogUtils.showWithdrawDialog(this, (money, tranPaw) -> {
            // Checks run in this order and the first failure stops the rest. An empty amount comes
            // before a bad number, a number of zero or below comes next, and the password length
            // is checked last.
            if (TextUtils.isEmpty(money)) {
                showMessage("请输入提现积分");
                return;
            }
            double amount;
            try {
                // Any text Double.parseDouble accepts passes; "1e3" parses as 1000.0. "abc" is
                // caught below.
                amount = Double.parseDouble(money);
            } catch (NumberFormatException e) {
                showMessage("您输入的积分不合法");
                return;
            }
            if (amount <= 0) {
                showMessage("提现积分必须大于0");
                return;
            }
            // Exactly six characters of any kind; five or seven gets the same prompt.
            if (tranPaw == null || tranPaw.length() != 6) {
                showMessage("请输入6位支付密码");
                return;
            }
            // Dismissed only after every check passes. On a failed check the dialog stays open for
            // correction.
            withdrawDialog.dismiss();
            Map<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getInstance().getString("token"));
            // The amount is sent as the text the user typed, not as the parsed double.
            params.put("amount", money);
            params.put("userPlatformId", account.getId());
            params.put("transPassword", tranPaw);
            mPresenter.withdrawScore(params);
        });
    }

    @Override
    public void getWithdrawStatusSuccess(WithdrawSatusBean bean) {
        if (bean == null) {
            return;
        }
        // Stored for showWithdrawDialog before the fields are filled.
        status = bean;
        tvScoreBalance.setText(bean.getScoreBalance());
        // With min 100, max 5000 and 3 left this reads "单笔提现 100 - 5000 积分，今日还可提现 3 次".
        tvWithdrawLimit.setText("单笔提现 " + bean.getMinAmount() + " - " + bean.getMaxAmount() + " 积分，今日还可提现 " + bean.getLeftTimes() + " 次");
        tvWithdrawTips.setText(bean.getTips());
        // A closed status disables submit. showWithdrawDialog still checks status for taps made
        // before this response.
        tvSubmit.setEnabled(bean.isWithdrawStatus());
    }

    @Override
    public void userExchangePlatformList(MyPlatformListBean bean) {
        if (bean == null || bean.getUserPlatformList() == null || bean.getUserPlatformList().isEmpty()) {
            // Clears rows left from an earlier load, so selectedAccount then returns null.
            platformAdapter.setNewData(null);
            tvNoAccount.setVisibility(View.VISIBLE);
            return;
        }
        tvNoAccount.setVisibility(View.GONE);
        // The first account starts selected.
        bean.getUserPlatformList().get(0).setSelect(true);
        platformAdapter.setNewData(bean.getUserPlatformList());
    }

    @Override
    public void getUserBankCardListSuccess(WithdrawBean bean) {
        // With no cards the text invites binding. Its click still opens the card-binding screen.
        if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
            tvBankCards.setText("未绑定银行卡，点击绑定");
            return;
        }
        // Cards are joined with "、" after the label; two cards give "已绑定银行卡：name1 no1、name2 no2".
        StringBuilder sb = new StringBuilder("已绑定银行卡：");
        for (int i = 0; i < bean.getList().size(); i++) {
            WithdrawBean.ListBean card = bean.getList().get(i);
            if (i > 0) {
                sb.append("、");
            }
            sb.append(card.getBankName()).append(" ").append(card.getCardNo());
        }
        tvBankCards.setText(sb.toString());
    }

    @Override
    public void withdrawScoreSuccess(String s) {
        // An empty server message is replaced with "提现申请已提交".
        showMessage(TextUtils.isEmpty(s) ? "提现申请已提交" : s);
        // Only the status is reloaded, which refreshes the balance and the remaining count. The
        // account and card lists are not reloaded.
        mPresenter.getWithdrawStatus();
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
        // Shown as a toast through Utils.myShowToast, with no null check here.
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
