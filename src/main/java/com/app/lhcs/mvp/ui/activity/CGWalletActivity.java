/*
 * Shows a top-up screen whose title, hints and behavior depend on an integer code read from the
 * launching intent, then sends the entered amount to one of several presenter requests. Dagger
 * injects the presenter in setupActivityComponent, view binding fills the view fields in onCreate,
 * and initData sets the labels from code. onViewClicked later reads that same code field to pick
 * the request, the support link type and the tutorial extra. The presenter answers through the
 * get...Success callbacks, each of which opens the returned URL with an ACTION_VIEW intent when it
 * is not empty.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerCGWalletComponent;
import com.app.lhcs.mvp.contract.CGWalletContract;
import com.app.lhcs.mvp.presenter.CGWalletPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.suntek.commonlibrary.utils.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class CGWalletActivity extends BaseActivity<CGWalletPresenter> implements CGWalletContract.View {

    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    RelativeLayout rlTitleLayout;
    EditText edInputMonry;
    Button btSumbitOrder;
    TextView tvZXKF;
    TextView tvCGPayJC;
    TextView tvTypeHint;
    LinearLayout llLJZCView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component around the app component and this view, then injects mPresenter;
        // onViewClicked dereferences mPresenter, so this must have run before any click is
        // handled.
        DaggerCGWalletComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cgwallet_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The CG wallet title is the default, and it stays for code 4 and for any code not matched
        // below.
        titleName.setText("CG钱包");
        // Without extras, code keeps its field default of 0, which onViewClicked treats like the
        // CG case; with extras but no "code" entry, code becomes 4.
        if (getIntent().getExtras()!=null){
            code=getIntent().getIntExtra("code", 4);
            if(code==5){
                titleName.setText("购宝钱包");
                tvTypeHint.setText("初次使用购宝钱包？");
                tvCGPayJC.setText("不会使用购宝钱包？ 查看教程？");
            }else if(code==6){
                titleName.setText("Go钱包");
                tvTypeHint.setText("初次使用Go钱包？");
                tvCGPayJC.setText("不会使用Go钱包？ 查看教程？");
            }else  if(code==7){
                titleName.setText("Go钱包网页版");
                tvTypeHint.setText("初次使用Go钱包网页版？");
                tvCGPayJC.setText("不会使用Go钱包网页版？ 查看教程？");
                // Only code 7 hides llLJZCView.
                llLJZCView.setVisibility(View.GONE);
            }else if(code==10){
                titleName.setText("OKPay");
                tvTypeHint.setText("初次使用OKPay？");
                tvCGPayJC.setText("不会使用OKPay？ 查看教程？");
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
    public void showMessage(String message) {
        myShowToast(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent instead of passing it on to be started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Code 10 is also used, for OKPay; both initData and onViewClicked read this field.
     */
    int code;//4CG充值，5购宝钱包，6GO充值,7GO钱包网页版
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and click handlers through CGWalletActivity_ViewBinding using the
        // window's decor view; initData and onViewClicked rely on these fields being set.
        ButterKnife.bind(this);
    }

    /**
     * One click handler, wired by the binding class, serves the back button, submit button,
     * support link and tutorial link; it branches on the view id and then on code.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.btSumbitOrder://点击充值
                String monry = edInputMonry.getText().toString().trim();
                // Whitespace-only input counts as empty here because the text was trimmed first.
                if (TextUtils.isEmpty(monry)) {
                    showMessage("请输入充值金额");
                } else {
                    try {
                        // Code 5 is checked locally and handed to GBWalletActivity as the original
                        // string, with no presenter request made here.
                        if(code==5){
                            // A non-integer such as 12.5 or abc throws NumberFormatException,
                            // which is caught below and shown as the generic bad-amount message.
                            int edMonry = Integer.parseInt(monry);
                            // Worked cases: 99 is rejected as too small; 120 passes the minimum,
                            // but 120 % 50 = 20, so it is rejected; 150 passes both checks and is
                            // forwarded.
                            if (edMonry<100){
                                showMessage("金额必须大于100");
                            }else if(edMonry%50!=0){
                                showMessage("金额必须是50的倍数");
                            }else{
                                Intent intent=new Intent(this,GBWalletActivity.class);
                                intent.putExtra("monry",monry);
                                startActivity(intent);
                            }
                        }else if(code==6||code==7||code==10){
                            Map<String, Object> objectMap = new HashMap<>();
                            objectMap.put("amount", monry);
                            objectMap.put("token", SPUtils.getInstance().getString("token"));
                            if (code==6){
                                mPresenter.getGOPayGetQrCode(objectMap);
                            }else if(code==10){
                                mPresenter.getOkPayRechargeUrl(objectMap);
                            }else{
                                mPresenter.getGOPayRechargeUrl(objectMap);
                            }
                        }else{
                            Map<String, Object> map = new HashMap<>();
                            map.put("token", SPUtils.getInstance().getString("token"));
                            map.put("amount", monry);
                            mPresenter.chargeCGPayGetQrCode(map);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showMessage("您输入充值金额有误");
                    }
                }
                break;
            case R.id.tvZXKF://点击在线客服
                Map<String, Object> map = new HashMap<>();
                // Support type mapping: 5 gives 2, 6 gives 3, 10 gives 4, and everything else,
                // including 7, gives 1.
                if (code == 5) {
                    map.put("type", 2);
                } else if(code == 6){
                    map.put("type", 3);
                }else if(code == 10){
                    map.put("type", 4);
                }else{
                    map.put("type", 1);
                }
                mPresenter.getPayDownloadUrl(map);
                break;
            case R.id.tvCGPayJC://CG充值教程
                // The tutorial screen receives one extra whose key and value are the same name for
                // the chosen wallet; code 7 gets its own key here, unlike in the support link
                // above.
                Intent intent = new Intent(this, DiscountsDetailsActivity.class);
                if (code == 5){
                    intent.putExtra("GBPay", "GBPay");
                }else if (code == 6){
                    intent.putExtra("GoPay", "GoPay");
                }else if(code == 7){
                    intent.putExtra("GoPayWY", "GoPayWY");
                }else if(code == 10){
                    intent.putExtra("OKPay", "OKPay");
                }else{
                    intent.putExtra("CGPay", "CGPay");
                }
                startActivity(intent);
                break;
        }
    }
    
    public void myShowToast(String str) {
        // Concatenating with an empty string turns a null message into the text null instead of
        // passing null to makeText.
        Toast toast = Toast.makeText(this, "" + str, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void getCGPayGetQrCodeSuccess(String url) {
        // An empty URL from the presenter is ignored silently here and in the other success
        // callbacks, except the download callback.
        if (!TextUtils.isEmpty(url)) {
            getIntentWebActivity(url, "CG钱包");
        }
    }

    @Override
    public void getGOPayGetQrCodeSuccess(String url) {
        if (!TextUtils.isEmpty(url)) {
            getIntentWebActivity(url, "GoPay钱包");
        }
    }

    @Override
    public void getGOPayRechargeUrlSuccess(String url) {
        if (!TextUtils.isEmpty(url)){
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        }
    }

    @Override
    public void getOkPayRechargeUrlSuccess(String url) {
        if (!TextUtils.isEmpty(url)){
            getIntentWebActivity(url, "OKPay");
        }
    }

    /**
     * Opens the URL with an ACTION_VIEW intent, so the system chooses which app handles it, such
     * as a browser.
     */
    private void getIntentWebActivity(String url, String name) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }

    @Override
    public void getPayDownloadUrlSuccess(String url) {//下载地址
        // Unlike the other callbacks, an empty download URL tells the user to contact support.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        }else{
            showMessage("获取地址失败,请联系客服");
        }
    }
}
