/*
 * Collects a red envelope's total, share count and greeting for the chat room passed as the
 * "chatRoomId" extra, checks them against the presenter's limits and balance, and sends them.
 * initData wires the views, keeps a live total label and calls getDefaultRecord with the saved
 * token. getDefaultSuccess stores the limits in mConstant and fills the labels, send validates and
 * hands a map to sendRedEnvelope, and sendSuccess closes the screen. If send runs before the
 * limits arrive, mConstant is still null and only the local checks apply.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerSendRecordsComponent;
import com.app.lhcs.mvp.contract.SendRecordsContract;
import com.app.lhcs.mvp.model.bean.ChatMessageListBean;
import com.app.lhcs.mvp.model.bean.RecordsConstantBean;
import com.app.lhcs.mvp.presenter.SendRecordsPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 发红包: the total, the number of shares and the greeting of a red envelope for one chat room
 * (extra "chatRoomId", text). The limits and the balance come first; the amount leaves the
 * balance when the envelope is sent, and the chat room reloads when this screen answers
 * RESULT_OK.
 */
public class SendRecordsActivity extends BaseActivity<SendRecordsPresenter> implements SendRecordsContract.View {

    private EditText mEtAmount;
    private EditText mEtCount;
    private EditText mEtMessage;
    private TextView mTvBalance;
    private TextView mTvLimit;
    private TextView mTvTotal;
    private TextView mBtSend;
    private String mChatRoomId;
    /**
     * Null until getDefaultSuccess runs; send reads it to enforce the server limits.
     */
    private RecordsConstantBean mConstant;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSendRecordsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_send_records;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("发红包");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        mEtAmount = findViewById(R.id.et_envelope_amount);
        mEtCount = findViewById(R.id.et_envelope_count);
        mEtMessage = findViewById(R.id.et_envelope_message);
        mTvBalance = findViewById(R.id.tv_envelope_balance);
        mTvLimit = findViewById(R.id.tv_envelope_limit);
        mTvTotal = findViewById(R.id.tv_envelope_total);
        mBtSend = findViewById(R.id.bt_send_envelope);
        // May be null or empty; send refuses before any other check in that case.
        mChatRoomId = getIntent().getStringExtra("chatRoomId");

        mEtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Truncates rather than rounds to two places: "12.349" shows as ￥12.34, and empty
                // or unparsable text such as "." shows ￥0.00.
                BigDecimal amount = parse(s.toString());
                mTvTotal.setText("￥" + (amount == null ? "0.00" : amount.setScale(2, BigDecimal.ROUND_DOWN).toPlainString()));
            }
        });
        mBtSend.setOnClickListener(v -> send());
        // The limits load in the background, so the form is usable before they arrive.
        mPresenter.getDefaultRecord(SPUtils.getInstance().getString("token"));
    }

    @Override
    public void getDefaultSuccess(RecordsConstantBean bean) {
        mConstant = bean;
        // The values are shown as the bean's strings; send parses those same strings for its
        // comparisons.
        mTvBalance.setText("可用余额：" + bean.getBalance() + "元");
        mTvLimit.setText("单个红包最少" + bean.getMinAmount() + "元，总额最多" + bean.getMaxAmount()
                + "元，最多" + bean.getMaxCount() + "个；" + bean.getExpireHours() + "小时未领完的金额退回余额");
        if (!TextUtils.isEmpty(bean.getDefaultMessage())) {
            mEtMessage.setHint(bean.getDefaultMessage());
        }
    }

    private void send() {
        if (TextUtils.isEmpty(mChatRoomId)) {
            showMessage("聊天室不存在");
            return;
        }
        BigDecimal amount = parse(mEtAmount.getText().toString());
        // Zero and negative totals are rejected, as well as empty or unparsable ones.
        if (amount == null || amount.signum() <= 0) {
            showMessage("请输入红包金额");
            return;
        }
        String countText = mEtCount.getText().toString().trim();
        int count;
        try {
            count = Integer.parseInt(countText);
        } catch (NumberFormatException e) {
            // Non-numeric or out-of-int-range text becomes 0 and is then rejected as fewer than
            // one share.
            count = 0;
        }
        if (count < 1) {
            showMessage("请输入红包个数");
            return;
        }
        if (mConstant != null) {
            BigDecimal min = parse(mConstant.getMinAmount());
            BigDecimal max = parse(mConstant.getMaxAmount());
            BigDecimal balance = parse(mConstant.getBalance());
            // A maxCount of zero or less means no cap is checked.
            if (mConstant.getMaxCount() > 0 && count > mConstant.getMaxCount()) {
                showMessage("红包个数最多" + mConstant.getMaxCount() + "个");
                return;
            }
            // The minimum is per share, so the total must cover min times count: with a min of
            // 0.01 and 10 shares, 0.09 is rejected and 0.10 passes.
            if (min != null && amount.compareTo(min.multiply(new BigDecimal(count))) < 0) {
                showMessage("单个红包金额不能少于" + mConstant.getMinAmount() + "元");
                return;
            }
            // A limit whose text is empty or unparsable parses to null and its check is skipped;
            // the balance check below works the same way.
            if (max != null && amount.compareTo(max) > 0) {
                showMessage("红包总额不能超过" + mConstant.getMaxAmount() + "元");
                return;
            }
            if (balance != null && amount.compareTo(balance) > 0) {
                showMessage("余额不足");
                return;
            }
        }
        String message = mEtMessage.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            // An empty greeting falls back to the hint, which getDefaultSuccess may have set to
            // the server's default message, and uses the fixed text only when there is no hint at
            // all.
            message = mEtMessage.getHint() != null ? mEtMessage.getHint().toString() : "恭喜发财，大吉大利";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("chatRoomId", mChatRoomId);
        // The checks above compare the amount as typed; the request carries it cut to two
        // decimals, so 8.888 is sent as "8.88".
        map.put("amount", amount.setScale(2, BigDecimal.ROUND_DOWN).toPlainString());
        map.put("count", count);
        map.put("message", message);
        mPresenter.sendRedEnvelope(map);
    }

    /**
     * Returns null for empty or non-numeric text so callers treat it as missing; surrounding
     * spaces are trimmed, and BigDecimal also accepts exponent forms such as "1E2".
     */
    private static BigDecimal parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void sendSuccess(ChatMessageListBean.ListBean listBean) {
        showMessage("红包已发出");
        setResult(RESULT_OK);
        finish();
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
        // A null message fails here with a NullPointerException before any snackbar is attempted.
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
