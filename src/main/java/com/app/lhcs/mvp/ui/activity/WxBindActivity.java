/*
 * Shows whether a WeChat account is linked and lets the user link or unlink it. initData reads the
 * wxName and head extras: with a name it shows the nickname and a round avatar and labels the
 * button for unbinding, and otherwise labels it for authorizing. Unbinding sends the stored token
 * to the presenter. Binding sends WeChat an OAuth request; the code comes back as an EventBus post
 * tagged weixin_code, and getSuccess forwards it to the presenter. Each success callback posts an
 * EventBus event for other screens and closes this one.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.ShareFileUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerWxBindComponent;
import com.app.lhcs.mvp.contract.WxBindContract;
import com.app.lhcs.mvp.model.bean.BindingWechatBean;
import com.app.lhcs.mvp.presenter.WxBindPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WxBindActivity extends BaseActivity<WxBindPresenter> implements WxBindContract.View {

    ImageView titleBack;
    TextView titleName;
    TextView titleRightText;
    ImageView header;
    TextView wxBindname;
    Button btBind;
    // IWXAPI 是第三方app和微信通信的openapi接口
    private static IWXAPI wxApi;
    private  String WX_APP_ID="YOUR_WX_APP_ID";
    private String wxName;
    private String head;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWxBindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wx_bind;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("绑定微信号");
        wxName = getIntent().getStringExtra("wxName");
        head = getIntent().getStringExtra("head");
        // A null wxName means nothing is linked. The button text set in each branch is what
        // onViewClicked later compares to pick unbind or bind.
        if (wxName!=null){
            wxBindname.setText("微信昵称："+wxName);
            // Center crop followed by circle crop gives a round avatar that fills the header
            // image.
            Glide.with(this).load(head)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop()))
                    .into(header);
            btBind.setText("解除绑定");
            btBind.setBackgroundResource(R.drawable.shape_button_stroke_blue);
        }else {
            wxBindname.setText("当前未绑定您的微信号");
            btBind.setText("授权绑定微信号");
            btBind.setBackgroundResource(R.drawable.shape_button_blue);

        }


    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /**
     * 关闭页面
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * View绑定
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.bt_bind:
                // The button text serves as the state flag: only the exact unbind label set in
                // initData triggers unbinding.
                if (btBind.getText().equals("解除绑定")){
                    mPresenter.deBindingWechat(SPUtils.getInstance().getString("token"));
                } else {
                    // WeChat must be installed to handle the OAuth request, so the package is
                    // checked first.
                    if (ShareFileUtils.isAppInstall(WxBindActivity.this, "com.tencent.mm")) {

                        WXLogin();

                    } else {
                        showMessage("你的手机未安装微信");

                    }
                }
                break;
        }
    }

    private void WXLogin() {
        // The third argument, true, turns on the SDK's signature check.
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID,true);

        // 将应用的appId注册到微信
        wxApi.registerApp(WX_APP_ID);

        // send oauth request
        SendAuth.Req req = new SendAuth.Req();

        // The snsapi_userinfo scope asks for access to the user's profile, not only their openid.
        req.scope = "snsapi_userinfo";

        // WeChat returns state unchanged together with the authorization response.
        req.state = "wechat_sdk_demo";

        wxApi.sendReq(req);

    }
    /**
     * Receives the authorization code posted under the weixin_code tag and sends the token, the
     * code and type 0 to the presenter to complete binding.
     */
    @Subscriber(tag = "weixin_code")
    public void getSuccess(String code){
        Map<String,String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("code",code);
        map.put("type","0");
        mPresenter.bindingWechat(map);

    }
    @Override
    public void unBindSuccess() {
        Toast.makeText(WxBindActivity.this, "解绑成功", Toast.LENGTH_SHORT).show();
        // Posted under the unBindSuccess tag so that subscribers can update before this screen
        // closes.
        EventBus.getDefault().post("unBindSuccess", "unBindSuccess");
        finish();
    }

    @Override
    public void bindSuccess(BindingWechatBean bean) {
        Toast.makeText(WxBindActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
        // A null bean still closes the screen but posts no updateSetting event; otherwise the new
        // nickname is posted under that tag.
        if (bean!=null){
            String wxName = bean.getWechatNickname();
            EventBus.getDefault().post(wxName,"updateSetting");

        }
        finish();
    }
}
