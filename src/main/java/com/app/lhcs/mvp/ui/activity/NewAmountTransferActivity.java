/*
 * Shows the centre wallet balance and a list of platform balances fetched through the presenter,
 * and turns taps into transfer requests. initData wires the title, the tabs and the list, and adds
 * the fragment only if none is there yet. It then calls selectTab(false), which issues the first
 * page request. A platform tap leads through a direction dialog and an amount dialog to
 * getRechargeAmountTransfer; the collect button calls getChargeSummary. Both success callbacks
 * show a message and reload the page. The page callback refreshes the balances and keeps
 * leastBalance for the next amount dialog.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerNewAmountTransferComponent;
import com.app.lhcs.mvp.contract.NewAmountTransferContract;
import com.app.lhcs.mvp.model.bean.NewAmountTransferBean;
import com.app.lhcs.mvp.presenter.NewAmountTransferPresenter;
import com.app.lhcs.mvp.ui.fragment.MyAmountTransferFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * 额度转换 of the game hall: the centre wallet and each game platform's balance. A tap on a
 * platform moves money into it or back out; "一键回收" collects every platform balance into the
 * centre wallet. The second tab hosts MyAmountTransferFragment (any platform to any other); the
 * title's right text opens the transfer records.
 */
public class NewAmountTransferActivity extends BaseActivity<NewAmountTransferPresenter> implements NewAmountTransferContract.View {

    /** Transfer directions of app/charge/amountTransfer. */
    private static final int TYPE_IN = 1;
    /**
     * chooseDirection maps list index 0 to TYPE_IN and any other index to this value.
     */
    private static final int TYPE_OUT = 2;

    private TextView tvCenterBalance;
    private TextView tvTabQuick;
    private TextView tvTabMutual;
    private View llQuick;
    private View flMutual;
    /**
     * Holds the platform list of the latest page response; item clicks index into it.
     */
    private PlatformAdapter platformAdapter;
    /**
     * Starts at "0" and is replaced only by a non-empty leastBalance from a page response, so a
     * blank server value keeps the previous one.
     */
    private String leastBalance = "0";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which every request on this screen goes through.
        DaggerNewAmountTransferComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_amount_transfer;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("额度转换");
        TextView titleRightText = findViewById(R.id.title_right_text);
        titleRightText.setText("转换记录");
        titleRightText.setVisibility(View.VISIBLE);
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        titleRightText.setOnClickListener(v -> launchActivity(new Intent(this, NewTransferRecordActivity.class)));

        tvCenterBalance = findViewById(R.id.tvCenterBalance);
        tvTabQuick = findViewById(R.id.tvTabQuick);
        tvTabMutual = findViewById(R.id.tvTabMutual);
        llQuick = findViewById(R.id.llQuick);
        flMutual = findViewById(R.id.flMutual);
        // Collects from all platforms at once; the reply arrives in getChargeSummarySuccess.
        findViewById(R.id.btCollect).setOnClickListener(v -> mPresenter.getChargeSummary());
        tvTabQuick.setOnClickListener(v -> selectTab(false));
        tvTabMutual.setOnClickListener(v -> selectTab(true));

        RecyclerView recycler = findViewById(R.id.recycler);
        platformAdapter = new PlatformAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(platformAdapter);
        // position indexes the adapter's current data, which each page response replaces.
        platformAdapter.setOnItemClickListener((adapter, view, position) -> chooseDirection(platformAdapter.getData().get(position)));

        // Skipped when the container already holds a fragment, for example one restored with the
        // activity, so two copies are not stacked.
        if (getSupportFragmentManager().findFragmentById(R.id.flMutual) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flMutual, MyAmountTransferFragment.newInstance())
                    .commitAllowingStateLoss();
        }
        // Showing the first tab loads the balances.
        selectTab(false);
    }

    /**
     * mutual true shows the fragment's panel, false the quick panel; each branch then reloads the
     * balances of the tab it shows.
     */
    private void selectTab(boolean mutual) {
        llQuick.setVisibility(mutual ? View.GONE : View.VISIBLE);
        flMutual.setVisibility(mutual ? View.VISIBLE : View.GONE);
        // The selected state lets the tab views show which tab is active.
        tvTabQuick.setSelected(!mutual);
        tvTabMutual.setSelected(mutual);
        if (!mutual) {
            // Transfers made on the other tab change these balances too.
            mPresenter.getChargeAmountTransferPage();
        } else if (getSupportFragmentManager().findFragmentById(R.id.flMutual) instanceof MyAmountTransferFragment) {
            // And transfers made on this tab change the other's: it reloads its balances.
            ((MyAmountTransferFragment) getSupportFragmentManager().findFragmentById(R.id.flMutual)).setData(null);
        }
    }

    private void chooseDirection(NewAmountTransferBean.PlatformBean platform) {
        new AlertDialog.Builder(this)
                .setTitle(platform.getName())
                .setItems(new String[]{"从中心钱包转入", "转出到中心钱包"},
                        (dialog, which) -> showAmountDialog(platform, which == 0 ? TYPE_IN : TYPE_OUT))
                .show();
    }

    private void showAmountDialog(NewAmountTransferBean.PlatformBean platform, int type) {
        // The dialog receives the current leastBalance, which is "0" until a page response
        // supplies one.
        Dialog dialog = DialogUtils.showNewAmountTransferDialog(this, type, leastBalance);
        // Both the amount field and the confirm button are looked up inside the dialog, so its
        // layout must contain both ids.
        EditText etInputMonry = dialog.findViewById(R.id.etInputMonry);
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            String amount = etInputMonry.getText().toString().trim();
            if (TextUtils.isEmpty(amount)) {
                showMessage("请输入转换金额");
                return;
            }
            // A value that parses to 0 or less, such as "0", gets the same refusal as text that
            // isOnlyPointNumber rejects.
            if (!DialogUtils.isOnlyPointNumber(amount) || Double.parseDouble(amount) <= 0) {
                showMessage("您输入的金额不合法");
                return;
            }
            // Dismissed only after both checks pass, so a refused amount leaves the dialog open
            // for correction.
            dialog.dismiss();
            // The amount is sent as the trimmed text, and type as TYPE_IN or TYPE_OUT.
            Map<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("platformId", platform.getId());
            params.put("amount", amount);
            params.put("type", type);
            mPresenter.getRechargeAmountTransfer(params);
        });
    }

    @Override
    public void getAmountTransferPageSuccess(NewAmountTransferBean data) {
        // A null response leaves the balances and leastBalance unchanged.
        if (data == null) {
            return;
        }
        tvCenterBalance.setText(data.getCenterBalance());
        if (!TextUtils.isEmpty(data.getLeastBalance())) {
            leastBalance = data.getLeastBalance();
        }
        // Replaces the whole list rather than appending, so a platform missing from the response
        // disappears.
        platformAdapter.setNewData(data.getPlatformList());
    }

    @Override
    public void getTransferSuccess(String data) {
        // Server text wins when present; an empty reply shows the default message.
        showMessage(TextUtils.isEmpty(data) ? "转换成功" : data);
        // Reloads so the centre and platform balances reflect the transfer.
        mPresenter.getChargeAmountTransferPage();
    }

    @Override
    public void getChargeSummarySuccess(String data) {
        showMessage(TextUtils.isEmpty(data) ? "回收成功" : data);
        mPresenter.getChargeAmountTransferPage();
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
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /** One game platform and its balance, on the balance row layout of the transfer page. */
    static class PlatformAdapter extends BaseQuickAdapter<NewAmountTransferBean.PlatformBean, BaseViewHolder> {
        PlatformAdapter() {
            super(R.layout.item_amount_transfer);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewAmountTransferBean.PlatformBean item) {
            helper.setText(R.id.name, item.getName());
            // Appending "" turns the balance into text whatever its type, so setText always
            // receives a string.
            helper.setText(R.id.monrySum, item.getBalance() + "");
        }
    }
}
