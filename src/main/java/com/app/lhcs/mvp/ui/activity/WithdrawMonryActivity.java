/*
 * Loads the account of the chosen channel through the presenter and fills the account, balance,
 * limit and tip views when getUserAccountSuccess answers. A withdrawal takes two presenter calls.
 * firstStep validates the typed amount, keeps it in checkedAmount and asks for the fee preview.
 * getWithdrawFirstStepSuccess then shows a confirm dialog whose button opens the payment-password
 * dialog, and that dialog's callback sends the withdrawal with the kept amount. After a success
 * the input is cleared and the account is reloaded so the balance shown is current.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.utils.dialog.SetPayPwdDialog;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerWithdrawMonryComponent;
import com.app.lhcs.mvp.contract.WithdrawMonryContract;
import com.app.lhcs.mvp.model.bean.WithdrawCradInfoBean;
import com.app.lhcs.mvp.model.bean.WithdrawMoneryBean;
import com.app.lhcs.mvp.presenter.WithdrawMonryPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * Withdrawing bonus (彩金) to the account of one channel, the "type" extra of the callers:
 * 0 bank card, 1 CG wallet, 2 GB wallet, 3 manual (paid by customer service), 4 Go wallet,
 * 5 OKPay. The amount is checked by a first step that answers the fee and the amount paid out;
 * once the user confirms, the payment password is asked and the withdrawal is sent.
 */
public class WithdrawMonryActivity extends BaseActivity<WithdrawMonryPresenter> implements WithdrawMonryContract.View {

    /**
     * Indexed by type, so the order must match the type codes; a type outside the array gets the
     * generic title instead.
     */
    private static final String[] TITLES = {"银行卡提现", "CG钱包提现", "购宝钱包提现", "人工提现", "Go钱包提现", "OKPay提现"};

    private TextView tvAccountType;
    private TextView tvAccountName;
    private TextView tvAccountNo;
    private TextView tvBalance;
    private TextView tvLimit;
    private TextView tvTips;
    private EditText etAmount;
    /**
     * Read once from the intent and sent unchanged as "type" in every request of this screen.
     */
    private int type;
    /**
     * Null until the first account answer arrives; the "all" button does nothing before then.
     */
    private WithdrawCradInfoBean account;
    /**
     * Built once in initData and reused for every confirmation.
     */
    private SetPayPwdDialog payPwdDialog;
    /** The amount the first step was asked for; the withdrawal sends the same. */
    private String checkedAmount;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWithdrawMonryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw_monry;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        TextView titleName = findViewById(R.id.title_name);
        TextView titleRightText = findViewById(R.id.title_right_text);
        tvAccountType = findViewById(R.id.tvAccountType);
        tvAccountName = findViewById(R.id.tvAccountName);
        tvAccountNo = findViewById(R.id.tvAccountNo);
        tvBalance = findViewById(R.id.tvBalance);
        tvLimit = findViewById(R.id.tvLimit);
        tvTips = findViewById(R.id.tvTips);
        etAmount = findViewById(R.id.etAmount);

        // The bounds check keeps a type such as 6 or -1 from throwing
        // ArrayIndexOutOfBoundsException; type 4, for example, gives TITLES[4].
        titleName.setText(type >= 0 && type < TITLES.length ? TITLES[type] : "提现");
        titleRightText.setText("提现记录");
        titleRightText.setVisibility(View.VISIBLE);
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        titleRightText.setOnClickListener(v -> {
            Intent intent = new Intent(this, RechargeRecordActivity.class);
            intent.putExtra("recordType", 2);
            launchActivity(intent);
        });
        findViewById(R.id.tvAll).setOnClickListener(v -> {
            if (account != null) {
                etAmount.setText(account.getBalance());
                // Moves the cursor to the end so further typing appends to the copied balance.
                etAmount.setSelection(etAmount.getText().length());
            }
        });
        findViewById(R.id.btNext).setOnClickListener(v -> firstStep());

        // The callback sends checkedAmount, not the field's current text, so edits made after the
        // first step do not change the amount sent.
        payPwdDialog = new SetPayPwdDialog(this, payPwd -> {
            Map<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("type", type);
            params.put("amount", checkedAmount);
            params.put("transPassword", payPwd);
            mPresenter.getWithdraw(params);
        });
        // The answer arrives in getUserAccountSuccess.
        mPresenter.getUserAccount(type);
    }

    private void firstStep() {
        String amount = etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            showMessage("请输入提现金额");
            return;
        }
        // The || short-circuits, so parseDouble only runs on text that isOnlyPointNumber accepted;
        // "0" or "0.00" passes that check but is rejected by the > 0 test.
        if (!DialogUtils.isOnlyPointNumber(amount) || Double.parseDouble(amount) <= 0) {
            showMessage("您输入的金额不合法");
            return;
        }
        // Stored before the request so the later password callback sends exactly the amount that
        // was previewed.
        checkedAmount = amount;
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("type", type);
        params.put("amount", amount);
        mPresenter.getWithdrawFirstStep(params);
    }

    @Override
    public void getUserAccountSuccess(WithdrawCradInfoBean bean) {
        if (bean == null) {
            return;
        }
        account = bean;
        tvAccountType.setText(bean.getTypeName());
        tvAccountName.setText(bean.getAccountName());
        // The real name is appended in full-width parentheses only when present, giving
        // "accountNo（realName）"; otherwise only the number is shown.
        tvAccountNo.setText(TextUtils.isEmpty(bean.getRealName()) ? bean.getAccountNo() : bean.getAccountNo() + "（" + bean.getRealName() + "）");
        tvBalance.setText(bean.getBalance());
        tvLimit.setText("单笔提现 " + bean.getMinAmount() + " - " + bean.getMaxAmount() + " 元，手续费 " + bean.getFeeRate());
        tvTips.setText(bean.getTips());
    }

    @Override
    public void getWithdrawFirstStepSuccess(WithdrawMoneryBean bean) {
        if (bean == null) {
            return;
        }
        Dialog dialog = DialogUtils.showWithdrawVerifyDialog(this, bean.getAmount(), bean.getActualAmount(), bean.getDamount(), bean.getFeeAmount());
        // The confirm button is looked up by id inside the dialog's own layout; the isShowing
        // check stops repeated taps from showing the password dialog twice.
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            dialog.dismiss();
            if (!payPwdDialog.isShowing()) {
                payPwdDialog.show();
            }
        });
    }

    @Override
    public void getWithdrawSuccess(String s) {
        // Uses the server's text when there is one, otherwise a default notice.
        showMessage(TextUtils.isEmpty(s) ? "提现申请已提交" : s);
        etAmount.setText("");
        // Reloads the account so the balance reflects the withdrawal.
        mPresenter.getUserAccount(type);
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
        Utils.myShowToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws at once on a null intent instead of failing later inside startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
