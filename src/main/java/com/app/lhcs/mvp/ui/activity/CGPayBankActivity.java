/*
 * Screen for binding an external wallet account (CG, Go or OKPay) to which withdrawals are paid.
 * The string extra inType picks the wallet: default 4 for CG, 8 for Go and 9 for OKPay. initData
 * relabels the screen from it, and submitRequest, myBandCGPaySuccess and the tvZXKF branch of
 * onViewClicked each turn it into the numeric code that their request or next screen expects. The
 * submit button opens SetPayPwdDialog, whose callback submitRequest sends the bind request; the
 * presenter reports back through myBandCGPaySuccess or getPayDownloadUrlSuccess.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.utils.dialog.SetPayPwdDialog;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerCGPayBankComponent;
import com.app.lhcs.mvp.contract.CGPayBankContract;
import com.app.lhcs.mvp.presenter.CGPayBankPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class CGPayBankActivity extends BaseActivity<CGPayBankPresenter> implements CGPayBankContract.View, SetPayPwdDialog.AddPayCardInterFace {
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    RelativeLayout rlTitleLayout;
    EditText edInputAccount;
    Button btSumbitBank;
    TextView tvZXKF;
    TextView tvTypeName;
    TextView tvTypeHint;
    TextView tvTypeHint2;
    /**
     * Created once in initData with this activity as its callback, then reused on every submit
     * tap.
     */
    SetPayPwdDialog setPayPwdDialog;
    /**
     * Raw inType string; the branches below map it to a different number in each request, so check
     * every one of them when adding a wallet.
     */
    String type;

    /**
     * Builds the Dagger component from the app-wide component and this view, then injects this
     * activity, which fills mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCGPayBankComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("绑定CG钱包");
        setPayPwdDialog = new SetPayPwdDialog(this, this);
        // The second argument is returned when the key is absent, so a caller that omits inType
        // gets the CG behaviour.
        type = getIntent().getExtras().getString("inType", "4");
        // Only 8 and 9 relabel the screen; any other value keeps the CG title set just above.
        if ("8".equals(type)) {//Go绑定
            titleName.setText("绑定Go钱包");
            tvTypeName.setText("Go账号");
            tvTypeHint.setText("请正确输入您的Go钱包地址，否则会出现出款无法到账的情况");
            tvTypeHint2.setText("初次使用Go Pay？");
            btSumbitBank.setText("绑定Go钱包");
            SpannableString s = new SpannableString("请输入您的Go钱包地址");
            edInputAccount.setHint(s);
        } else if ("9".equals(type)) {//OK绑定
            titleName.setText("绑定OKPay钱包");
            tvTypeName.setText("OK账号");
            tvTypeHint.setText("请正确输入您的OK钱包地址，否则会出现出款无法到账的情况");
            tvTypeHint2.setText("初次使用OK Pay？");
            btSumbitBank.setText("绑定OKPay钱包");
            SpannableString s = new SpannableString("请输入您的OKPay钱包地址");
            edInputAccount.setHint(s);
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cgpay_bank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * A single handler for the three clickable views, told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.btSumbitBank:
                // Trimming treats an input of only spaces as empty, so no dialog opens for it.
                if (TextUtils.isEmpty(edInputAccount.getText().toString().trim())) {
                    Utils.myShowToast(CGPayBankActivity.this, "请输入提现金额");
                } else {
                    // The isShowing check keeps a second tap from calling show on a dialog that is
                    // already open.
                    if (setPayPwdDialog != null && !setPayPwdDialog.isShowing()) {
                        setPayPwdDialog.show();
                    }
                }

                break;
            case R.id.tvZXKF:
                // Download codes: inType 4 sends type 1, 8 sends 3 and 9 sends 4. Any other inType
                // sends an empty map.
                Map<String, Object> downloadMap = new HashMap<>();
                if ("4".equals(type)) {
                    downloadMap.put("type", 1);
                } else if ("8".equals(type)) {
                    downloadMap.put("type", 3);
                } else if ("9".equals(type)) {
                    downloadMap.put("type", 4);
                }

                // The result arrives in getPayDownloadUrlSuccess.
                mPresenter.getPayDownloadUrl(downloadMap);

                break;
        }
    }

    @Override
    public void submitRequest(String etPayPwd) {
        Map<String, Object> mapTiXianOne = new HashMap<>();
        mapTiXianOne.put("token", SPUtils.getInstance().getString("token"));
        mapTiXianOne.put("transPassword", etPayPwd);

        // Bind codes differ from the download codes: 8 sends 4, 9 sends 5, and anything else,
        // including the default 4, sends 1.
        if ("8".equals(type)) {
            mapTiXianOne.put("type", 4);//GoPay
        } else if ("9".equals(type)) {
            mapTiXianOne.put("type", 5);//OKPay
        } else {
            mapTiXianOne.put("type", 1);//CGPay
        }
        mapTiXianOne.put("cgAccount", edInputAccount.getText().toString().trim());
        mPresenter.myBandCGPay(mapTiXianOne);
    }

    /**
     * Shows the message, posts true under the tag newCGPayBankActivity for subscribers and stores
     * isBankCG before leaving.
     */
    @Override
    public void myBandCGPaySuccess(String message) {
        Utils.myShowToast(CGPayBankActivity.this, message);
        EventBus.getDefault().post(true, "newCGPayBankActivity");
        SPUtils.getInstance().put("isBankCG", true);
        Intent intent = new Intent(CGPayBankActivity.this, WithdrawMonryActivity.class);
        // For example, inType 9 opens WithdrawMonryActivity with extra type 5. An inType outside
        // 4, 8 and 9 opens nothing, but the screen still closes.
        if ("4".equals(type)) {
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if ("9".equals(type)) {
            intent.putExtra("type", 5);
            startActivity(intent);
        } else if ("8".equals(type)) {
            intent.putExtra("type", 4);
            startActivity(intent);
        }
        killMyself();


    }

    @Override
    public void getPayDownloadUrlSuccess(String url) {
        // When the presenter returns no address, the user sees a message instead of an ACTION_VIEW
        // intent with an empty Uri.
        if (com.suntek.commonlibrary.utils.TextUtils.isEmpty(url)) {
            showMessage("获取地址失败,请联系客服");
        } else {
            // This implicit view intent lets the system choose which installed app opens the
            // download address.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }

}
