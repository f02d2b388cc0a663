/*
 * Shows the user's settings screen: avatar, nickname with its change count, phone, WeChat binding,
 * payment password, cg wallet status and cache size. initData reads intent extras once, while
 * onResume re-reads the phone and WeChat-login flags from SPUtils each time the screen returns, so
 * edits made in child screens show up. Row clicks open child activities or dialogs. A picked
 * avatar comes back through onActivityResult and is uploaded through the presenter. Tagged
 * EventBus subscribers update the cached fields and labels, and logout clears stored session keys
 * before restarting MainActivity.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.DataCleanManager;
import com.app.lhcs.app.utils.DialogUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.di.component.DaggerSettingComponent;
import com.app.lhcs.mvp.contract.SettingContract;
import com.app.lhcs.mvp.presenter.SettingPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

/**
 * @desc 个人设置
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.header)
    ImageView header;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_gmk_count)
    TextView tvGmkCount;
    @BindView(R.id.quit)
    TextView quit;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.rl_pass)
    RelativeLayout rlPass;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.bindOrUpdate)
    TextView bindOrUpdate;
    @BindView(R.id.rl_gywm)
    RelativeLayout rlGywm;
    @BindView(R.id.v_pss)
    View vPss;
    @BindView(R.id.rl_yjfk)
    RelativeLayout rlYjfk;
    @BindView(R.id.rl_clear_cache)
    RelativeLayout rl_clear_cache;
    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;
    @BindView(R.id.rl_bdwx)
    RelativeLayout rlBdwx;
    @BindView(R.id.tv_wx_bind)
    TextView tvWxBind;
    @BindView(R.id.rl_zfmm)
    RelativeLayout rlZfmm;
    @BindView(R.id.tv_zfmm_status)
    TextView tvZfmmStatus;
    @BindView(R.id.rl_cgqb)
    RelativeLayout rlCgqb;
    @BindView(R.id.tv_cgqb_status)
    TextView tvCgqbStatus;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.tv_wx)
    TextView tvWx;

    /**
     * Media last chosen by the picker: it is handed to the presenter when the picker opens and
     * replaced by the picker's result in onActivityResult.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Built at field initialization with this activity and handed to the presenter through
     * getRxPermissions.
     */
    private RxPermissions mRxPermissions = new RxPermissions(this);
    /**
     * Refreshed from SPUtils in every onResume; null or empty picks the bind-phone flow, both for
     * the row label and for the rl_phone click.
     */
    private String phone;
    private String headUrl;
    /**
     * A non-empty value means WeChat is bound. It starts from the intent extra, is replaced by the
     * "updateSetting" event and is cleared by "unBindSuccess".
     */
    String wechatNickname;
    private boolean isBindWX,isWXLogin;
    /**
     * Starts from the extra (default 0), is replaced by the "updateNikeName" event and is
     * forwarded to SettingNameActivity.
     */
    int changeNicknameCount;
    private String username;
    /**
     * Payment-password flag: it decides the rl_zfmm action and which screen rl_cgqb opens; after
     * initData it only changes from false to true, through the "newSetTransPwdActivity" event.
     */
    boolean isSetPassword;

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void postHeaderSuccess() {
        showMessage("更换头像成功");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The generated component injects mPresenter; view(this) supplies this activity as the
        // contract's view.
        DaggerSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id that the base class inflates for this screen.
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("我的设置");
        headUrl = getIntent().getStringExtra("headUrl");
        changeNicknameCount = getIntent().getIntExtra("changeNicknameCount", 0);
        // Concatenating with "" passes a String; TextView.setText(int) would treat the number as a
        // resource id.
        tvGmkCount.setText(changeNicknameCount + "");
        // Appending "" makes a missing extra the text "null" instead of a null reference, so
        // username is never null.
        username = getIntent().getStringExtra("user_name") + "";
        tvName.setText(username);
        wechatNickname = getIntent().getStringExtra("wechatNickname");

        // MineFragment puts no extras before the user data has loaded: then false.
        isSetPassword = getIntent().getBooleanExtra("isSetPassword", false);
        tvZfmmStatus.setText(isSetPassword ? "已设置" : "未设置");
        // cg账号是否已设置
        boolean isBankCg = SPUtils.getInstance().getBoolean("isBankCG", false);
        tvCgqbStatus.setText(isBankCg?"已设置":"未设置");

        // CenterCrop fills the view first, then CircleCrop clips it to a circle; onActivityResult
        // applies the same pair to a newly picked avatar.
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(),new CircleCrop());
        Glide.with(this)
                .load(headUrl)
                .apply(options)
                .into(header);
    }

    @Override
    protected void onResume() {
        super.onResume();
         // Read on every resume rather than once, so a phone bound or changed in a child screen is
         // shown on return.
         phone = SPUtils.getInstance().getString("phone");
        isWXLogin = SPUtils.getInstance().getBoolean("is_wx_login");
        // Re-applies the WeChat label from the current wechatNickname.
        onTvWxText();
        if (TextUtils.isEmpty(phone)) {
            bindOrUpdate.setText("绑定手机号");
            // The password row is hidden only for a WeChat login with no phone. It is shown again
            // once a phone is stored.
            if (isWXLogin){
                vPss.setVisibility(View.GONE);
                rlPass.setVisibility(View.GONE);
            }
        } else {
            // With a stored phone the password row is always made visible again, undoing the
            // hiding done in the empty branch.
            bindOrUpdate.setText("修改手机号码");
            tvPhone.setText(phone);
            vPss.setVisibility(View.VISIBLE);
            rlPass.setVisibility(View.VISIBLE);
        }

        // If the size lookup throws, the trace is printed and the label keeps its previous text.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            tv_cache_size.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the WeChat row to bound or unbound from whether wechatNickname is null or empty.
     */
    private void onTvWxText() {
        if (!TextUtils.isEmpty(wechatNickname)){
            tvWx.setText("已绑定");
        }else {
            tvWx.setText("未绑定");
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
        // Fails fast on a null message before the snackbar call.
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
    public Activity getActivity() {
        return this;
    }


    /**
     * One handler for all twelve clickable views, chosen by view id.
     */
    @OnClick({R.id.title_back, R.id.rl_gywm, R.id.rl_clear_cache, R.id.rl_yjfk, R.id.rl_phone, R.id.quit, R.id.rl_header, R.id.rl_name, R.id.rl_pass,R.id.rl_bdwx,R.id.rl_zfmm,R.id.rl_cgqb})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_header:
                // Opens the avatar picker through the presenter; the chosen image returns through
                // onActivityResult.
                mPresenter.OpenBottomIosSelectDialog(selectList, 100, 1);
                break;
            case R.id.rl_name:
                Intent intent1 = new Intent(SettingActivity.this, SettingNameActivity.class);
                intent1.putExtra("changeNicknameCount", changeNicknameCount);
                intent1.putExtra("username", username);
                startActivity(intent1);
                break;
            case R.id.rl_phone:
                // Uses the phone value read in the latest onResume, matching the label shown on
                // the row.
                if (TextUtils.isEmpty(phone)) {
                    Intent intent = new Intent(SettingActivity.this, SettingBindPhoneActivity.class);
                    intent.putExtra("skip", "skip");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(SettingActivity.this, SettingUpadtePhoneActivity.class));
                }
                break;
            case R.id.rl_pass:
                startActivity(new Intent(SettingActivity.this, SettingUpdaptePassActivity.class));
                break;
            case R.id.rl_clear_cache:
                // The dialog's cancel, quit and content views are looked up by id inside the
                // dialog returned by DialogUtils.
                final Dialog cacheDialog = DialogUtils.showAppDialog(this);
                TextView cancleV = cacheDialog.findViewById(R.id.cancel);
                TextView quitV = cacheDialog.findViewById(R.id.quit);
                TextView content = cacheDialog.findViewById(R.id.content);
                content.setText("是否清理緩存？");
                quitV.setText("确定清除");
                cancleV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cacheDialog.dismiss();
                    }
                });
                quitV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cacheDialog.dismiss();
                        // Clears first and then recomputes, so the label shows the size left after
                        // clearing; a failed lookup leaves the old text.
                        DataCleanManager.clearAllCache(SettingActivity.this);
                        try {
                            String totalCacheSize = DataCleanManager.getTotalCacheSize(SettingActivity.this);
                            tv_cache_size.setText(totalCacheSize);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.quit:
                // Confirmation dialog for logout; nothing is cleared unless the quit button is
                // pressed.
                final Dialog popupWindowView1 = DialogUtils.shwoQuitDialog(this);
                TextView cancleV1 = popupWindowView1.findViewById(R.id.cancel);
                TextView quitV1 = popupWindowView1.findViewById(R.id.quit);
                cancleV1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindowView1.dismiss();
                    }
                });
                quitV1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindowView1.dismiss();
                        // Removes the stored session values. "wx_login" is written as false
                        // instead of removed, and is a different key from the "is_wx_login" read
                        // in onResume.
                        SPUtils.getInstance().remove("token");
                        SPUtils.getInstance().remove("user_id");
                        SPUtils.getInstance().remove("is_wx_login");
                        SPUtils.getInstance().remove("moneyBalance");
                        SPUtils.getInstance().remove("phone");
                        SPUtils.getInstance().remove("PAYMENTSET");
                        SPUtils.getInstance().put("wx_login", false);
                        // Closes any running MainActivity before starting a new one, then finishes
                        // this screen, so the user lands on a freshly created main screen.
                        AppManager.getAppManager().killActivity(MainActivity.class);
                        Intent intent = new Intent(SettingActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            case R.id.rl_gywm:
                startActivity(new Intent(SettingActivity.this, AboutUsActivity.class));
                break;
            case R.id.rl_bdwx:
                Intent intent = new Intent(this, WxBindActivity.class);
                intent.putExtra("wxName", wechatNickname);
                intent.putExtra("head", headUrl);
                startActivity(intent);
                break;
            case R.id.rl_yjfk:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.rl_zfmm:
                // Once a payment password exists it cannot be changed here; the user only gets a
                // hint dialog.
                if (isSetPassword){
                    showBankHint("您的支付密码已设置，如要修改请联系客服。");
                }else {
                    Intent payPwdIntent = new Intent(this, NewSetTransPwdActivity.class);
                    payPwdIntent.putExtra("inType", "1");
                    startActivity(payPwdIntent);
                }
                break;
            case R.id.rl_cgqb:
                // Read fresh from SPUtils because the "newCGPayBankActivity" event updates only
                // the label, not a field.
                boolean isBankCG = SPUtils.getInstance().getBoolean("isBankCG", false);
                if (isBankCG){
                    showBankHint("您的CG钱包账号已设置，如要修改请联系客服。");
                }else {
                    // Without a payment password the password screen opens first, with the same
                    // inType "5" that CGPayBankActivity would get.
                    if (isSetPassword){
                        Intent intent2 = new Intent(this, CGPayBankActivity.class);
                        intent2.putExtra("inType", "5");
                        startActivity(intent2);
                    }else {
                        Intent cgPwdIntent = new Intent(this, NewSetTransPwdActivity.class);
                        cgPwdIntent.putExtra("inType", "5");
                        startActivity(cgPwdIntent);
                    }
                }
                break;
        }

    }

    /**
     * 已设置银行卡信息弹框
     */
    private void showBankHint(String hintContent) {
        // Shows the given text in a dialog; only its cancel button gets a listener, and it
        // dismisses the dialog.
        Dialog olineDialog = DialogUtils.shwoChargeSeccDialog(this, hintContent);
        TextView cancel = olineDialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                olineDialog.dismiss();
            }
        });
    }

    /**
     * Path of the avatar picked last, read from the compressed or original file path.
     */
    private String urlPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode, so any result returned with RESULT_OK is
        // handled as a picker result.
        switch (resultCode) {
            // 图片选择结果回调
            case RESULT_OK:
                selectList = PictureSelector.obtainMultipleResult(data);
                List<String> photos = new ArrayList<>();
                // 例如 LocalMedia 里面返回三种path
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                for (LocalMedia localMedia : selectList) {
                    // Uses the compressed path when compression ran, else the original; the cut
                    // path is not used.
                    if (localMedia.isCompressed()) {
                        photos.add(localMedia.getCompressPath());
                    } else {
                        photos.add(localMedia.getPath());
                    }
                }
                // Only the first picked image is used; an empty selection would make get(0) throw
                // IndexOutOfBoundsException.
                urlPath = photos.get(0);
                // Shows the new avatar locally before the upload finishes; a load failure shows
                // the launcher icon.
                Glide.with(SettingActivity.this).load(Uri.fromFile(new File(photos.get(0)))).apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop()).error(R.mipmap.ic_launcher)).into(header);
                // Form-data request with the stored token and, when a path exists, the image under
                // the "headPic" part; only the parts list is passed on to the presenter.
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("token", SPUtils.getInstance().getString("token"));
                if (!TextUtils.isEmpty(urlPath)) {
                    File file = new File(urlPath);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart("headPic", file.getName(), requestBody);
                }
                List<MultipartBody.Part> partList = builder.build().parts();
                mPresenter.postHeader(partList);
                break;
        }
    }

    @Subscriber(tag = "updateSetting")
    public void getBindingWechatBean(String bd) {
        wechatNickname = bd;
        onTvWxText();
    }

    @Subscriber(tag = "unBindSuccess")
    public void getSuccess(String bd) {
        wechatNickname = null;
        onTvWxText();
    }

    @Subscriber(tag = "updateNikeName")
    public void getUpdateNikeName(String dataBean) {
        // The payload is "count,name": "2,Tom" gives count 2 and name "Tom". Text after a second
        // comma is dropped, a missing comma throws ArrayIndexOutOfBoundsException and a
        // non-numeric count throws NumberFormatException.
        String[] split = dataBean.split(",");
        changeNicknameCount = Integer.parseInt(split[0]);
        tvGmkCount.setText(changeNicknameCount + "");
        username = split[1];
        tvName.setText(username);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so the @BindView fields are set only from
        // then on.
        ButterKnife.bind(this);
    }

    /**
     * 设置支付密码成功
     */

    @Subscriber(tag = "newSetTransPwdActivity")
    public void shareEvent(boolean token){
        // Setting the field changes later rl_zfmm clicks to the hint dialog and sends rl_cgqb
        // straight to CGPayBankActivity; the boolean payload is ignored.
        isSetPassword = true;
        tvZfmmStatus.setText("已设置");
    }

    /**
     * 设置CG钱包账号成功
     */

    @Subscriber(tag = "newCGPayBankActivity")
    public void newCGPayBankActivity(boolean token){
        // Only the label changes; the click path relies on the "isBankCG" value in SPUtils.
        tvCgqbStatus.setText("已设置");
    }

}
