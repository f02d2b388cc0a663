/*
 * Screen for unbinding a platform account, which uses up unbind cards. initData reads the platform
 * name, account number and card count from the intent extras. onViewClicked sends the unbind
 * request to the presenter only when the count is above zero, and otherwise shows a message. The
 * buy link opens a dialog whose two choices request a purchase with type 1 or 2; getBuyVIPSuccess
 * then replaces the count with the server's value. getBindingPlatformAccount closes the screen on
 * success.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerUnbindAccountComponent;
import com.app.lhcs.mvp.contract.UnbindAccountContract;
import com.app.lhcs.mvp.model.bean.BuyVIPBean;
import com.app.lhcs.mvp.presenter.UnbindAccountPresenter;
import com.chinalwb.are.android.inner.Html;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

public class UnbindAccountActivity extends BaseActivity<UnbindAccountPresenter> implements UnbindAccountContract.View {

    /**
     * Remaining unbind cards; it stays 0 until the extras or a purchase response set it, and 0
     * blocks the submit button.
     */
    int deBindingAccountCount = 0;
    /**
     * Held in a field so the dialog's own click listeners can dismiss it.
     */
    Dialog dialog;
    ImageView back;
    TextView title;
    TextView tvBindingName;
    TextView tvLoginHintPhone;
    TextView tvBindingNo;
    Button btUnbindSumbit;
    TextView tvApplyNo;
    TextView tvUnbindCard;
    TextView tvBuyUnbindCard;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component with this activity as the view and injects mPresenter.
        DaggerUnbindAccountComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_unbind_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The buy link text is shown underlined.
        tvBuyUnbindCard.setText(Html.fromHtml("<u>立即购买</u>"));
        Bundle extras = getIntent().getExtras();
        if (extras!=null) {
            // getInt returns 0 when the key is absent, so a missing count blocks unbinding.
            deBindingAccountCount = extras.getInt("deBindingAccountCount");
            tvBindingName.setText(extras.getString("platformName"));
            tvBindingNo.setText(extras.getString("platformAccountNo"));
            tvUnbindCard.setText(deBindingAccountCount+"");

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
        // A null message throws here instead of being shown in the snackbar.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and their click handlers after super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * The back icon, submit button and buy link all route here from the view binding; the view id
     * picks the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                killMyself();
                break;
            case R.id.btUnbindSumbit:
                if (deBindingAccountCount > 0)//解绑数大于0时才能解绑
                    mPresenter.getPingtaiList(SPUtils.getInstance().getString("token"));
                else
                    showMessage("解绑卡不足，无法解绑.");
                break;
            case R.id.tvBuyUnbindCard:
                getBuyVip();
                break;
        }
    }

    /**
     * On success a toast confirms and the screen closes; otherwise the server's message is shown
     * and the screen stays open.
     */
    @Override
    public void getBindingPlatformAccount(BaseResponse rep) {
        if (rep.isSuccess()) {
            Toast.makeText(this, "解绑成功!", Toast.LENGTH_SHORT).show();
            killMyself();
        } else {
            showMessage(rep.getMessage());
        }

    }

    @Override
    public void getBuyVIPSuccess(BaseResponse<BuyVIPBean> baseRep) {
        // The message is shown in every case; the count and its label change only when data is
        // present.
        showMessage(baseRep.getMessage());
        if (baseRep.getData() != null) {
            deBindingAccountCount = baseRep.getData().getDeBindingAccountCount();//获取解绑的次数
            tvUnbindCard.setText(deBindingAccountCount+"");
        }
    }

    /**
     * dialog is assigned as soon as showByVipDialog returns, so it is set by the time either
     * listener runs; each listener dismisses it before sending the request with the saved token.
     */
    private void getBuyVip() {
        dialog = DialogUtils.showByVipDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Map<String, Object> params = new HashMap<>();
                params.put("token", SPUtils.getInstance().getString("token"));
                // The first dialog choice sends type 1 and the second sends type 2; the requests
                // differ only in this value.
                params.put("type", 1);
                mPresenter.requestActivityBuyVip(params);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Map<String, Object> params = new HashMap<>();
                params.put("token", SPUtils.getInstance().getString("token"));
                params.put("type", 2);
                mPresenter.requestActivityBuyVip(params);
            }
        });
    }
}
