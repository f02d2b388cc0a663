/*
 * Shows the user's profile page inside MainActivity and sends taps on its rows to other screens.
 * On each onResume it does one of three things: it sends a just-registered user to phone binding,
 * asks the presenter for user data when a token is stored, or switches the page to its logged-out
 * layout. The presenter answers through the MineContract.View callbacks. getUserDataSuccess fills
 * the views, keeps the MineBean in data and writes several flags back to SPUtils, which the top-up
 * and withdraw taps read later. The QR-code dialog and the lottery-type dialog are built only
 * after the presenter returns their data.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.RoundAngleImageView;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerMineComponent;
import com.app.lhcs.mvp.contract.MineContract;
import com.app.lhcs.mvp.model.bean.DialogLotteryButtonListBean;
import com.app.lhcs.mvp.model.bean.MineBean;
import com.app.lhcs.mvp.model.bean.MyQrCodeBean;
import com.app.lhcs.mvp.presenter.MinePresenter;
import com.app.lhcs.mvp.ui.activity.AboutUsActivity;
import com.app.lhcs.mvp.ui.activity.AgentDescActivity;
import com.app.lhcs.mvp.ui.activity.BindBankActivity;
import com.app.lhcs.mvp.ui.activity.BindingAccountActivity;
import com.app.lhcs.mvp.ui.activity.ContactCustomerServiceActivity;
import com.app.lhcs.mvp.ui.activity.FanChartsActivity;
import com.app.lhcs.mvp.ui.activity.FeedbackActivity;
import com.app.lhcs.mvp.ui.activity.InviteCodeActivity;
import com.app.lhcs.mvp.ui.activity.LoginActivity;
import com.app.lhcs.mvp.ui.activity.MainActivity;
import com.app.lhcs.mvp.ui.activity.MineAccountActivity;
import com.app.lhcs.mvp.ui.activity.MonthlyStatActivity;
import com.app.lhcs.mvp.ui.activity.MyActivityCenterActivity;
import com.app.lhcs.mvp.ui.activity.MyCollectionActivity;
import com.app.lhcs.mvp.ui.activity.MyCommentsActivity;
import com.app.lhcs.mvp.ui.activity.MyConcernActivity;
import com.app.lhcs.mvp.ui.activity.MyFansActivity;
import com.app.lhcs.mvp.ui.activity.MyReleaseActivity;
import com.app.lhcs.mvp.ui.activity.MySpreadActivity;
import com.app.lhcs.mvp.ui.activity.MyThumbUpActivity;
import com.app.lhcs.mvp.ui.activity.NewSetTransPwdActivity;
import com.app.lhcs.mvp.ui.activity.NoticeListActivity;
import com.app.lhcs.mvp.ui.activity.PromotionRankingActivity;
import com.app.lhcs.mvp.ui.activity.RankingListActivity;
import com.app.lhcs.mvp.ui.activity.RechargeIntegralActivity;
import com.app.lhcs.mvp.ui.activity.RechargeRecordActivity;
import com.app.lhcs.mvp.ui.activity.SettingActivity;
import com.app.lhcs.mvp.ui.activity.SettingBindPhoneActivity;
import com.app.lhcs.mvp.ui.activity.ShareRankingActivity;
import com.app.lhcs.mvp.ui.activity.TixianActivity;
import com.app.lhcs.mvp.ui.activity.UnbindAccountActivity;
import com.app.lhcs.mvp.ui.activity.UserRegistActivity;
import com.app.lhcs.mvp.ui.activity.WithDrawCenterActivity;
import com.app.lhcs.mvp.ui.activity.YuEBaoActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v2.SelectDialog;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.List;

/**
 * Dagger supplies mPresenter through setupFragmentComponent. The ButterKnife-bound view fields can
 * be used only between onCreateView and onDestroyView.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the view
     * bindings end with the view hierarchy.
     */
    Unbinder unbinder;
    /**
     * Static and public, so every instance shares it and other code can read it. It is -1 until
     * getUserDataSuccess copies in the agent value of a loaded MineBean.
     */
    static public int agent = -1;
    RelativeLayout rlFxphb, rlTgphb, rlFsphb, rlDjphb;

    /**
     * Set in onAttach by casting the host context, so this fragment may only be attached to a
     * MainActivity. Any other host throws ClassCastException there.
     */
    private MainActivity activity;


    RelativeLayout includeTitle;
    LinearLayout llUserNickName;

    @BindView(R.id.tv_bindingAccount)
    TextView tvBindingAccount;
    @BindView(R.id.tv_binding_status)
    TextView tvBindingStatus;
    @BindView(R.id.tv_no_binding_status)
    TextView tvNoBindingStatus;
    @BindView(R.id.iv_userImg)
    ImageView ivUserImg;
    @BindView(R.id.tv_userNickName)
    TextView tvUserNickName;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_membershipGrade)
    TextView tvMembershipGrade;
    @BindView(R.id.tv_invite_code_copy)
    TextView tvInviteCodeCopy;
    @BindView(R.id.tvHintLogin)
    TextView tvHintLogin;
    @BindView(R.id.tvHintRegister)
    TextView tvHintRegister;
    /**
     * Profile header. It becomes visible only in getUserDataSuccess, and onResume hides it again
     * when no token is stored.
     */
    @BindView(R.id.ll_loginView)
    FrameLayout flLoginView;
    @BindView(R.id.tv_showIDNo)
    TextView tvShowIDNo;
    @BindView(R.id.ll_showIDNo)
    LinearLayout llShowIDNo;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.title_meun)
    ImageView titleMeun;
    @BindView(R.id.tvTixian)
    TextView tvTixian;
    /**
     * A TextView bound to tv_hint_login. It is shown together with llNoLoginShowNoe while logged
     * out and hidden once user data loads.
     */
    @BindView(R.id.tv_hint_login)
    TextView llNotLoginShowTwo;
    @BindView(R.id.ll_noLoginShowNoe)
    LinearLayout llNoLoginShowNoe;
    @BindView(R.id.ll_loginShowTwo)
    LinearLayout llLoginShowTwo;

    /**
     * Its visibility depends only on whether the string stored under mine_wd_tg_jl is empty, never
     * on the loaded MineBean.
     */
    @BindView(R.id.tv_actinityTGCount)
    TextView tvActivityTGCount;
    @BindView(R.id.tv_actinityCount)
    TextView tvActivityCount;
    @BindView(R.id.tv_concernCount)
    TextView tvConcernCount;
    @BindView(R.id.tv_fansCount)
    TextView tvFansCount;
    @BindView(R.id.tv_collectCount)
    TextView tvCollectCount;
    @BindView(R.id.tv_noticeCount)
    TextView tvNoticeCount;
    /**
     * Balance area, always toggled together with flLoginView.
     */
    @BindView(R.id.layout_amount)
    RelativeLayout layoutAmount;
    @BindView(R.id.llYuEBaoView)
    LinearLayout llYuEBaoView;

    @BindView(R.id.tv_moneyBalance)
    TextView tvMoneyBalance;
    @BindView(R.id.tv_integralBalance)
    TextView tvIntegralBalance;
    @BindView(R.id.tvChongzhi)
    TextView tvChongzhi;

    /**
     * Each time user data loads, its height is replaced with the advert's height. It is hidden
     * when the advert or its image path is missing.
     */
    @BindView(R.id.ivMineAdvert)
    RoundAngleImageView ivMineAdvert;

    @BindView(R.id.rl_wddz)
    RelativeLayout rlWddz;
    @BindView(R.id.rl_wdpl)
    RelativeLayout rlWdpl;
    @BindView(R.id.rl_wdsc)
    RelativeLayout rlWdsc;
    @BindView(R.id.rl_wdgz)
    RelativeLayout rlWdgz;
    @BindView(R.id.rl_wdfz)
    RelativeLayout rlWdfz;
    @BindView(R.id.rl_wdfb)
    RelativeLayout rlWdfb;
    @BindView(R.id.rl_hdzx)
    RelativeLayout rlHdzx;
    @BindView(R.id.rl_wdtg)
    RelativeLayout rlWdtg;
    @BindView(R.id.llChongzhiJiLu)
    LinearLayout llChongzhiJiLu;
    @BindView(R.id.llTixianJiLu)
    LinearLayout llTixianJiLu;
    @BindView(R.id.llEDuZhuanhuan)
    TextView llEDuZhuanhuan;
    @BindView(R.id.rl_wdzh)
    RelativeLayout rlWdzh;
    @BindView(R.id.rl_yqhy)
    RelativeLayout rlYqhy;
    @BindView(R.id.rl_ydbb)
    RelativeLayout rlYdbb;
    @BindView(R.id.rl_znxx)
    RelativeLayout rlZnxx;
    @BindView(R.id.rl_yjfk)
    RelativeLayout rlYjfk;
    @BindView(R.id.rl_gywm)
    RelativeLayout rlGywm;
    @BindView(R.id.ll_yu_e_bao_balance)
    TextView llYuEBaoBalance;
    @BindView(R.id.rl_sqdyr)
    RelativeLayout rlSqdyr;
    @BindView(R.id.rl_appsj)
    RelativeLayout rlAppsj;


    /**
     * Latest MineBean from getUserDataSuccess, null until the first successful load. That is why
     * several click branches check it before reading fields.
     */
    MineBean data;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay
     * public and take no arguments.
     */
    public MineFragment() {}

    /**
     * 创建 MineFragment 实例
     *
     * @return MineFragment
     */
    public static MineFragment newInstance(){
        // No arguments bundle is attached; all content comes from the presenter when onResume
        // runs.
        MineFragment mineFragment = new MineFragment();
        return mineFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MainActivity) context;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the generated component from the app-wide AppComponent and this view, then
        // injects mPresenter. Binding view(this) is what lets the presenter call back into the
        // MineContract.View methods of this fragment.
        DaggerMineComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself; passing true would add it twice.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the exact string "1" under register counts as a fresh registration. An empty value
        // or any other value goes on to the normal refresh. For example, register = "0" leaves
        // isRegist false.
        boolean isRegist = false;
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("register"))) {
            if ("1".equals(SPUtils.getInstance().getString("register"))) {
                isRegist = true;
            } else {
                isRegist = false;
            }
        }
        if (isRegist) {
            // The flag is removed before navigating so the redirect happens once. Without the
            // removal, every return to this page would open SettingBindPhoneActivity again.
            SPUtils.getInstance().remove("register");
            startActivity(new Intent(activity, SettingBindPhoneActivity.class));
        } else {
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                // The result comes back through getUserDataSuccess, which fills the views. Until
                // then the page keeps whatever it showed before.
                mPresenter.getUserData(SPUtils.getInstance().getString("token"));
            } else if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                // Logged-out layout: the prompt views are shown and the profile header and balance
                // area are hidden. getUserDataSuccess reverses these same four visibilities.
                llNoLoginShowNoe.setVisibility(View.VISIBLE);
                llNotLoginShowTwo.setVisibility(View.VISIBLE);
                flLoginView.setVisibility(View.GONE);
                layoutAmount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // Paired with hideLoading; the presenter decides when each is called around a request.
        DialogUtils.showDialogForLoading(activity);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails the Preconditions check before anything is shown. The toast uses
        // the application context rather than the activity.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(activity.getApplicationContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Starts through ArmsUtils instead of the fragment's own startActivity. The dialog buttons
        // of the tvTixian and tvChongzhi branches navigate this way.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView builds the view through initView. Binding must come after it, because
        // ButterKnife looks up each @BindView id in the inflated hierarchy.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind sets the bound view fields to null, so no code that touches those
        // fields may run after this point.
        unbinder.unbind();
    }

    /**
     * One handler covers every id listed in the annotation; ids not listed never reach the switch.
     * Most rows call isLogin first, which opens LoginActivity when no token is stored and returns
     * false. Several rows skip that check, such as the ranking rows, activity center, messages,
     * about, customer service, advert and llYuEBaoView.
     */
    @OnClick({R.id.title_meun, R.id.setting, R.id.tvHintRegister, R.id.tvHintLogin, R.id.qr_code, R.id.ivXianLu,
            R.id.tv_invite_code_copy, R.id.rl_wddz, R.id.rl_wdpl, R.id.rl_wdsc, R.id.rl_wdgz, R.id.rl_wdfz,
            R.id.rl_wdfb, R.id.rl_hdzx, R.id.rl_wdtg, R.id.tv_no_binding_status, R.id.tv_binding_status,
            R.id.rl_wdzh, R.id.rl_yqhy, R.id.rl_ydbb, R.id.rl_znxx, R.id.rl_yjfk, R.id.rl_gywm, R.id.rl_fsphb,
            R.id.rl_sqdyr, R.id.rl_appsj, R.id.rl_tgphb, R.id.rl_djphb, R.id.rl_fxphb,
            R.id.tvZXKF, R.id.ivMineAdvert, R.id.llTixianJiLu, R.id.llChongzhiJiLu, R.id.llEDuZhuanhuan,
            R.id.ivEdit, R.id.tvChongzhi, R.id.tvTixian, R.id.llYuEBaoView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_meun:
                // Only requests the lottery list here. The dialog is built in
                // getLotterySwitchButtonSuccess once the list returns.
                mPresenter.getLotterySwitchButton();
                break;
            case R.id.ivXianLu:
                DialogUtils.showChoseLinesDialog(getActivity());
                break;
            case R.id.setting:
            // setting and ivEdit share this branch. Settings opens even while data is still null,
            // just without the profile extras.
            case R.id.ivEdit:
                if (isLogin()) {
                    Intent intent = new Intent(activity, SettingActivity.class);
                    if (data != null) {
                        intent.putExtra("headUrl", data.getHeadPic());
                        intent.putExtra("user_name", data.getNickname());
                        intent.putExtra("changeNicknameCount", data.getChangeNicknameCount());
                        intent.putExtra("wechatNickname", data.getWechatNickname());
                        intent.putExtra("isSetPassword", data.isSetPassword());
                    }
                    startActivity(intent);
                }
                break;
            case R.id.tv_no_binding_status:
                if (isLogin()) {
                    startActivity(new Intent(activity, BindingAccountActivity.class));
                }
                break;
            case R.id.tvHintRegister:
                startActivity(new Intent(activity, UserRegistActivity.class));
                break;
            case R.id.tvHintLogin:
                startActivity(new Intent(activity, LoginActivity.class));
                break;
            case R.id.tvZXKF:
                startActivity(new Intent(getActivity(), ContactCustomerServiceActivity.class));
                break;
            case R.id.qr_code:
                if (isLogin()) {
                    // isLogin has already confirmed the token. The presenter request is answered
                    // in getMyQrCodeSuccess, which opens the QR dialog.
                    if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                        mPresenter.getmyQrCode(SPUtils.getInstance().getString("token"));
                    }
                }
                break;
            case R.id.tv_binding_status:
                if (isLogin()) {
                    // Opens the unbind screen with details taken from the cached MineBean; see
                    // getIntentUnbindAccount for its precondition.
                    getIntentUnbindAccount();
                }
                break;
            case R.id.tv_invite_code_copy:
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Concatenating with "" turns the invite code into a String for the clip text. The
                // clip label is null, and no login check is made first.
                cm.setPrimaryClip(ClipData.newPlainText(null, data.getInviteCode()+""));
                showMessage("复制成功");
                break;
            case R.id.rl_wddz:
                if (isLogin()) {
                    startActivity(new Intent(activity, MyThumbUpActivity.class));
                }
                break;
            case R.id.rl_wdpl:
                if (isLogin()) {
                    startActivity(new Intent(activity, MyCommentsActivity.class));
                }
                break;
            case R.id.rl_wdsc:
                if (isLogin()) {
                    startActivity(new Intent(activity, MyCollectionActivity.class));
                }
                break;
            case R.id.rl_wdgz:
                if (isLogin()) {
                    startActivity(new Intent(activity, MyConcernActivity.class));
                }
                break;
            case R.id.rl_wdfz:
                if (isLogin()) {
                    startActivity(new Intent(activity, MyFansActivity.class));
                }
                break;
            case R.id.rl_wdfb:
                if (isLogin()) {
                    startActivity(new Intent(activity, MyReleaseActivity.class));
                }
                break;
            // Opens without a login check, unlike most neighbouring rows.
            case R.id.rl_hdzx:
                startActivity(new Intent(activity, MyActivityCenterActivity.class));
                break;
            case R.id.rl_wdtg:
                if (isLogin()) {
                    startActivity(new Intent(getActivity(), MySpreadActivity.class));
                }
                break;
            case R.id.llTixianJiLu:
                if (isLogin()) {
                    Intent intent = new Intent(activity, RechargeRecordActivity.class);
                    // Both record rows open RechargeRecordActivity and differ only in the
                    // recordType extra: 2 for llTixianJiLu and 1 for llChongzhiJiLu below.
                    intent.putExtra("recordType", 2);
                    startActivity(intent);
                }
                break;
            case R.id.llChongzhiJiLu:
                if (isLogin()) {
                    Intent intent = new Intent(activity, RechargeRecordActivity.class);
                    intent.putExtra("recordType", 1);
                    startActivity(intent);
                }
                break;
            case R.id.llEDuZhuanhuan:
                if (isLogin()) {
                    startActivity(new Intent(activity, TixianActivity.class));
                }
                break;
            case R.id.rl_wdzh:
                if (isLogin()) {
                    // Without a loaded MineBean there is no account data to pass, so a message is
                    // shown instead of opening MineAccountActivity.
                    if (this.data != null) {
                        Intent intent = new Intent(activity, MineAccountActivity.class);
                        intent.putExtra("platformAccountNo", data.getPlatformAccountNo());
                        intent.putExtra("platformId", data.getPlatformId());
                        intent.putExtra("platformName", data.getPlatformName());
                        intent.putExtra("platformUrl", data.getPlatformUrl());
                        intent.putExtra("exchangeMinAmount", data.getExchangeMinAmount());
                        intent.putExtra("isBandCard", data.isBandCard());
                        intent.putExtra("isSetPassword", data.isSetPassword());
                        intent.putExtra("exchangeRatio", data.getExchangeRatio());
                        startActivity(intent);
                    } else {
                        showMessage("未获取到您的用户信息，请稍后再试");
                    }
                }
                break;
            case R.id.rl_yqhy:
                if (isLogin()) {
                    startActivity(new Intent(activity, InviteCodeActivity.class));
                }
                break;
            case R.id.rl_ydbb:
                if (isLogin()) {
                    startActivity(new Intent(activity, MonthlyStatActivity.class));
                }
                break;
            case R.id.rl_znxx:
                // Opens without a login check and tags the request with from = "message".
                Intent intent = new Intent(activity, NoticeListActivity.class);
                intent.putExtra("from", "message");
                startActivity(intent);
                break;
            case R.id.rl_yjfk:
                if (isLogin()) {
                    startActivity(new Intent(activity, FeedbackActivity.class));
                }
                break;
            case R.id.rl_gywm:
                startActivity(new Intent(activity, AboutUsActivity.class));
                break;
            case R.id.ivMineAdvert:
                // Needs loaded data and a non-empty advert URL, and only an absolute URI, meaning
                // one with a scheme, is opened with ACTION_VIEW. A relative value such as
                // "promo/1" is silently ignored.
                if (data != null && !TextUtils.isEmpty(data.getAdvert().getUrl())) {
                    Uri uri = Uri.parse(data.getAdvert().getUrl());
                    if (uri.isAbsolute()) {
                        Intent intents = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intents);
                    }
                }
                break;
            case R.id.rl_fsphb:
                startActivity(new Intent(activity, FanChartsActivity.class));
                break;
            case R.id.rl_fxphb:
                startActivity(new Intent(activity, ShareRankingActivity.class));
                break;
            case R.id.rl_sqdyr:
                if (isLogin()) {
                    // Passes only the agent value from the MineBean. Without loaded data a message
                    // is shown instead.
                    if (data != null) {
                        Intent intent1 = new Intent(activity, AgentDescActivity.class);
                        intent1.putExtra("agent", data.getAgent());
                        startActivity(intent1);
                    } else {
                        showMessage("未获取到您的用户信息，请稍后再试");
                    }
                }
                break;
            case R.id.rl_appsj:
                // A stored version above 0 that the installed versionCode already equals or
                // exceeds shows the newest-version dialog; otherwise MainActivity.checkVersionInfo
                // runs. Example: stored 12 with installed 12 shows the dialog, stored 13 with
                // installed 12 checks, and stored 0 always checks.
                if (SPUtils.getInstance().getInt("version") > 0 && getVersionCode(mContext) >= SPUtils.getInstance().getInt("version")) {
                    DialogUtils.showNewestVersionDialog(activity, "V" + Utils.getLocalVersionName(activity));
                } else {
                    activity.checkVersionInfo();
                }
                break;
            case R.id.rl_tgphb:
                if (isLogin()) {
                    startActivity(new Intent(activity, PromotionRankingActivity.class));
                }
                break;
            case R.id.rl_djphb:
                startActivity(new Intent(activity, RankingListActivity.class));
                break;
            case R.id.tvTixian:
                if (isLogin()) {
                    // Withdraw and top-up read flags cached by getUserDataSuccess, checking
                    // isSetPassword first and then BINDBANK. The target screen opens only when
                    // both are true. Both default to false here, so before any load the password
                    // dialog appears.
                    if (!SPUtils.getInstance().getBoolean("isSetPassword", false)) {
                        SelectDialog.show(getActivity(), "提示", "未设置资金密码", "前往设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The dialog only offers the step; navigation happens when its
                                // button is tapped, passing inType "1" to the password screen.
                                launchActivity(new Intent(getActivity(), NewSetTransPwdActivity.class).putExtra("inType", "1"));
                            }
                        });
                    } else if (!SPUtils.getInstance().getBoolean("BINDBANK", false)) {
                        SelectDialog.show(getActivity(), "提示", "未绑定平台账号", "去绑定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                launchActivity(new Intent(getActivity(), BindBankActivity.class));
                            }
                        });
                    } else {
                        // Reached only when a password is set and BINDBANK is true.
                        launchActivity(new Intent(getActivity(), WithDrawCenterActivity.class));
                    }
                }
                break;
            case R.id.tvChongzhi:
                if (isLogin()) {
                    // Same two checks in the same order as tvTixian, but this branch ends at
                    // RechargeIntegralActivity.
                    if (!SPUtils.getInstance().getBoolean("isSetPassword", false)) {
                        SelectDialog.show(getActivity(), "提示", "未设置资金密码", "前往设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                launchActivity(new Intent(getActivity(), NewSetTransPwdActivity.class).putExtra("inType", "1"));
                            }
                        });
                    } else if (!SPUtils.getInstance().getBoolean("BINDBANK", false)) {
                        SelectDialog.show(getActivity(), "提示", "未绑定平台账号", "去绑定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                launchActivity(new Intent(getActivity(), BindBankActivity.class));
                            }
                        });
                    } else {
                        launchActivity(new Intent(getActivity(), RechargeIntegralActivity.class));
                    }
                }
                break;
            case R.id.llYuEBaoView:
                // Opens without a login check.
                startActivity(new Intent(getActivity(), YuEBaoActivity.class));
                break;
        }
    }

    /**
     * Packs the platform name, account number and deBindingAccountCount into a Bundle for
     * UnbindAccountActivity. Precondition: data must already hold a loaded MineBean, because it is
     * read without a check.
     */
    private void getIntentUnbindAccount() {
        Intent intent = new Intent(activity, UnbindAccountActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("platformName", data.getPlatformName());
        bundle.putString("platformAccountNo", data.getPlatformAccountNo());
        bundle.putInt("deBindingAccountCount", data.getDeBindingAccountCount());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void getUserDataSuccess(MineBean data) {
        // Kept for the click handlers. agent is also copied into the static field so other code
        // can read it without a reference to this fragment.
        this.data = data;
        agent = data.getAgent();

        // The exact reverse of the logged-out branch in onResume.
        llNoLoginShowNoe.setVisibility(View.GONE);
        llNotLoginShowTwo.setVisibility(View.GONE);
        flLoginView.setVisibility(View.VISIBLE);
        layoutAmount.setVisibility(View.VISIBLE);

        llYuEBaoBalance.setText(data.getDepositBalance() + "");
        tvUserNickName.setText(data.getNickname() + "");
        tvMembershipGrade.setText("LV" + data.getUserLevel());
        tvInviteCode.setText(data.getInviteCode() + "");
        tvMoneyBalance.setText(data.getAvailableAmount());
        tvIntegralBalance.setText(data.getMoneyBalance());
        // Circle-cropped avatar. The default user icon is shown while loading and when the load
        // fails.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_user_normal)
                .placeholder(R.mipmap.ic_user_normal)
                .circleCrop();
        Glide.with(activity).load(data.getHeadPic()).apply(options).into(ivUserImg);
        tvShowIDNo.setText("用户ID: " + data.getUserId());
        // Cached values used elsewhere. The tvTixian and tvChongzhi checks read isSetPassword and
        // BINDBANK from here, and the password flag is written under two keys, isSetPassword and
        // PAYMENTSET.
        SPUtils.getInstance().put("user_name", data.getNickname());
        SPUtils.getInstance().put("phone", data.getMobile());
        SPUtils.getInstance().put("headPic", data.getHeadPic());
        SPUtils.getInstance().put("moneyBalance", data.getAvailableAmount());
        SPUtils.getInstance().put("isBandCard", data.isBandCard());
        SPUtils.getInstance().put("isBankCG", data.isBandCg());
        SPUtils.getInstance().put("isSetPassword", data.isSetPassword());
        SPUtils.getInstance().put("PAYMENTSET", data.isSetPassword());
        // BINDBANK is true only when platformBindStatus is exactly 1; 0, 2 or any other value
        // stores false.
        SPUtils.getInstance().put("BINDBANK", data.getPlatformBindStatus() == 1 ? true : false);


        // A null or empty platform account number shows the unbound prompt. Otherwise the number
        // is shown after a colon, so account 8801 reads ":8801", and the bound label replaces the
        // unbound one.
        if(TextUtils.isEmpty(data.getPlatformAccountNo())){
            tvBindingAccount.setText("得彩金");
            tvBindingStatus.setVisibility(View.GONE);
            tvNoBindingStatus.setVisibility(View.VISIBLE);
        }else {
            tvBindingAccount.setText(":" + data.getPlatformAccountNo());
            tvBindingStatus.setVisibility(View.VISIBLE);
            tvNoBindingStatus.setVisibility(View.GONE);
        }

        // The badge stays visible while the value under mine_wd_tg_jl is empty and disappears once
        // any text is stored there.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("mine_wd_tg_jl"))) {
            tvActivityTGCount.setVisibility(View.VISIBLE);
        }else {
            tvActivityTGCount.setVisibility(View.GONE);
        }

        // Every counter badge follows the same rule: it shows its number when the count is
        // positive and is hidden for zero or less. The + "" matters, because TextView.setText(int)
        // would treat the count as a string resource id.
        if (data.getActivityCount() > 0) {
            tvActivityCount.setVisibility(View.VISIBLE);
            tvActivityCount.setText(data.getActivityCount() + "");
        } else {
            tvActivityCount.setVisibility(View.GONE);
        }

        if (data.getConcernCount() > 0) {
            tvConcernCount.setVisibility(View.VISIBLE);
            tvConcernCount.setText(data.getConcernCount() + "");
        } else {
            tvConcernCount.setVisibility(View.GONE);
        }

        if (data.getFansCount() > 0) {
            tvFansCount.setVisibility(View.VISIBLE);
            tvFansCount.setText(data.getFansCount() + "");
        } else {
            tvFansCount.setVisibility(View.GONE);
        }

        if (data.getCollectCount() > 0) {
            tvCollectCount.setVisibility(View.VISIBLE);
            tvCollectCount.setText(data.getCollectCount() + "");
        } else {
            tvCollectCount.setVisibility(View.GONE);
        }

        if (data.getNoticeCount() > 0) {
            tvNoticeCount.setVisibility(View.VISIBLE);
            tvNoticeCount.setText(data.getNoticeCount() + "");
        } else {
            tvNoticeCount.setVisibility(View.GONE);
        }

        // Needs both an advert object and a non-empty image path. The current width is kept and
        // the height comes from the advert, used as raw pixels; for example, 300 makes the view
        // 300 px tall. CenterCrop fills that box.
        if (data.getAdvert() != null && !TextUtils.isEmpty(data.getAdvert().getImgPath())) {
            ivMineAdvert.setVisibility(View.VISIBLE);
            // These are LinearLayout params, so the advert view's parent must be a LinearLayout
            // for them to apply.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ivMineAdvert.getLayoutParams().width, data.getAdvert().getHeight());
            ivMineAdvert.setLayoutParams(lp);
            Glide.with(mContext)
                    .load(data.getAdvert().getImgPath())
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop())
                            .placeholder(R.mipmap.ic_placeholder)
                            .error(R.mipmap.ic_error))
                    .into(ivMineAdvert);
        } else {
            ivMineAdvert.setVisibility(View.GONE);
        }

    }

    @Override
    public void getMyQrCodeSuccess(MyQrCodeBean data) {

        // Inflated with no parent, because DialogPlus supplies the container through the
        // ViewHolder.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_my_qr_code, null, false);

        TextView inviteCode = view.findViewById(R.id.inviteCode);
        inviteCode.setText("我的邀请码 ：" + data.getInviteCode());
        String imageUrl;
        // A null or empty path becomes the empty string, so imageUrl is never null. Assigning it
        // exactly once in each branch keeps it effectively final, which lets the anonymous
        // listener below capture it.
        if (TextUtils.isEmpty(data.getQrCodePath())) {
            imageUrl = "";
        } else {
            imageUrl = data.getQrCodePath();
        }
        ImageView qrCode = view.findViewById(R.id.qr_code);
        Glide.with(activity).load(imageUrl).into(qrCode);
        // Cancelable, so the back key closes the dialog. The listener receives clicks from its
        // content views and reacts only to the copy, dismiss and save ids.
        DialogPlus dialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(view))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.copy:
                                // copy
                                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                // Copies the invite URL, not the invite code shown at the top of
                                // the dialog.
                                cm.setPrimaryClip(ClipData.newPlainText(null, data.getInviteUrl()));
                                showMessage("复制成功");
                                dialog.dismiss();
                                break;
                            case R.id.dismiss:
                                dialog.dismiss();
                                break;
                            case R.id.save:
                                // Saving is handed to the presenter with the same URL that Glide
                                // displayed. The dialog closes without waiting for the result.
                                mPresenter.save(imageUrl);
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * 开奖时间切换
     */
    @Override
    public void getLotterySwitchButtonSuccess(List<DialogLotteryButtonListBean> lotteryButtonListBeanlist) {
        // A null or empty list shows a failure message instead of opening an empty dialog.
        if (lotteryButtonListBeanlist != null && lotteryButtonListBeanlist.size() > 0) {
            showChangeDialog(lotteryButtonListBeanlist);
        } else {
            showMessage("获取开奖时间失败");
        }
    }

    /**
     * The layout has four fixed slots. Each bean fills the slot that matches its lotteryType 1 to
     * 4, so list order does not matter and types outside that range are ignored. If two beans
     * share a type, the later one wins, and a slot with no bean keeps the layout's own text.
     */
    private void showChangeDialog(List<DialogLotteryButtonListBean> lotteryButtonListBeanlist) {
        Dialog dialog = new Dialog(getActivity(), R.style.edit_AlertDialog_style);
        dialog.setContentView(R.layout.dialog_home_change);

        LinearLayout ll1 = dialog.findViewById(R.id.ll1);
        LinearLayout ll2 = dialog.findViewById(R.id.ll2);
        LinearLayout ll3 = dialog.findViewById(R.id.ll3);
        LinearLayout ll4 = dialog.findViewById(R.id.ll4);

        TextView tv1 = dialog.findViewById(R.id.tv1);
        TextView tv2 = dialog.findViewById(R.id.tv2);
        TextView tv3 = dialog.findViewById(R.id.tv3);
        TextView tv4 = dialog.findViewById(R.id.tv4);

        TextView tv_title1 = dialog.findViewById(R.id.title1);
        TextView tv_title2 = dialog.findViewById(R.id.title2);
        TextView tv_title3 = dialog.findViewById(R.id.title3);
        TextView tv_title4 = dialog.findViewById(R.id.title4);

        for (int i = 0; i < lotteryButtonListBeanlist.size(); i++) {
            DialogLotteryButtonListBean bean = lotteryButtonListBeanlist.get(i);
            if (bean.getLotteryType() == 1) {
                tv_title1.setText(bean.getName());
                tv1.setText("下期开奖时间\n" + bean.getNextLotteryTime());
            } else if (bean.getLotteryType() == 2) {
                tv_title2.setText(bean.getName());
                tv2.setText("下期开奖时间\n" + bean.getNextLotteryTime());
            } else if (bean.getLotteryType() == 3) {
                tv_title3.setText(bean.getName());
                tv3.setText("下期开奖时间\n" + bean.getNextLotteryTime());
            } else if (bean.getLotteryType() == 4) {
                tv_title4.setText(bean.getName());
                tv4.setText("下期开奖时间\n" + bean.getNextLotteryTime());
            }
        }

        // Highlights the slot of the current global AppConstants.lotteryType. A value outside 1 to
        // 4 highlights nothing.
        if (AppConstants.lotteryType == 1) {
            ll1.setBackgroundResource(R.mipmap.home_dialog_lottery_select_1);
            tv_title1.setTextColor(android.graphics.Color.WHITE);
            tv1.setTextColor(android.graphics.Color.WHITE);
        } else if (AppConstants.lotteryType == 2) {
            ll2.setBackgroundResource(R.mipmap.home_dialog_lottery_select_1);
            tv_title2.setTextColor(android.graphics.Color.WHITE);
            tv2.setTextColor(android.graphics.Color.WHITE);
        } else if (AppConstants.lotteryType == 3) {
            ll3.setBackgroundResource(R.mipmap.home_dialog_lottery_select_1);
            tv_title3.setTextColor(android.graphics.Color.WHITE);
            tv3.setTextColor(android.graphics.Color.WHITE);
        } else if (AppConstants.lotteryType == 4) {
            ll4.setBackgroundResource(R.mipmap.home_dialog_lottery_select_1);
            tv_title4.setTextColor(android.graphics.Color.WHITE);
            tv4.setTextColor(android.graphics.Color.WHITE);
        }
        dialog.setCanceledOnTouchOutside(true);
        Window w = dialog.getWindow();
        // Zero x and y offsets keep the window at its gravity position. onWindowAttributesChanged
        // applies the edited attributes to the dialog.
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialog.onWindowAttributesChanged(lp);

        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the global selection, reruns onResume so the user-data request goes out
                // again, then closes the dialog. Example: tapping ll3 sets lotteryType to 3, so
                // the next time this dialog opens, slot 3 is highlighted.
                AppConstants.lotteryType = 1;
                onResume();
                dialog.dismiss();
            }
        });

        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as the ll1 listener, selecting type 2.
                AppConstants.lotteryType = 2;
                onResume();
                dialog.dismiss();
            }
        });

        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as the ll1 listener, selecting type 3.
                AppConstants.lotteryType = 3;
                onResume();
                dialog.dismiss();
            }
        });

        ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as the ll1 listener, selecting type 4.
                AppConstants.lotteryType = 4;
                onResume();
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Has a side effect: when the stored token is empty it starts LoginActivity before returning
     * false, so callers only need to skip their own action.
     */
    private boolean isLogin() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(activity, LoginActivity.class));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reads the versionCode of this app's own package. If the package lookup fails it prints the
     * stack trace and returns 0, which can never meet a positive stored version, so the rl_appsj
     * branch falls through to checkVersionInfo.
     */
    public int getVersionCode(Context context)//获取版本号(内部识别号)
    {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void myShowToast(String toastMsg) {
        // A short toast centred on screen with zero offsets, built directly instead of through
        // ArmsUtils as in showMessage.
        Toast toast = Toast.makeText(activity, toastMsg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);//全屏中间的显示位置
        toast.show();
    }

    public void onViewClicked() {
    }
}
