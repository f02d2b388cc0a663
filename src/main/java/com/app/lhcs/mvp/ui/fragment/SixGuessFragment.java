/*
 * Shows the guessing hub screen for the lottery type held in the static AppConstants.lotteryType.
 * On resume, while MainActivity.curIndex is 4, it posts to the article market index endpoint,
 * fills the counters and caches currentPeriod and professionalStatus in SPUtils. Taps on the bound
 * tiles open other activities, and most of them are gated by a login check that reads the token
 * from SPUtils and opens LoginActivity when the token is empty. Tapping the title's right text
 * fetches the available lottery types and shows a four-slot dialog. Picking a slot rewrites the
 * global type, refreshes the label and reruns onResume so the counters reload for the new type.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.ApiConstants;
import com.app.lhcs.app.utils.GsonUtil;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.SSLSocketManager;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.mvp.model.bean.ArticleMarketIndexBean;
import com.app.lhcs.mvp.model.bean.DialogLotteryButtonListBean;
import com.app.lhcs.mvp.model.bean.DialogLottteryBean;
import com.app.lhcs.mvp.ui.activity.ApplyTranslateActivity;
import com.app.lhcs.mvp.ui.activity.BuySellRecordsActivity;
import com.app.lhcs.mvp.ui.activity.ExpertGuessActivity;
import com.app.lhcs.mvp.ui.activity.GuessActivity;
import com.app.lhcs.mvp.ui.activity.HelpDescriptionActivity;
import com.app.lhcs.mvp.ui.activity.HistoricalChampionActivity;
import com.app.lhcs.mvp.ui.activity.KingLiuheActivity;
import com.app.lhcs.mvp.ui.activity.LoginActivity;
import com.app.lhcs.mvp.ui.activity.MainActivity;
import com.app.lhcs.mvp.ui.activity.MyConcernActivity;
import com.app.lhcs.mvp.ui.activity.MyFansActivity;
import com.app.lhcs.mvp.ui.activity.MyReportActivity;
import com.app.lhcs.mvp.ui.activity.PostHeartActivity;
import com.app.lhcs.mvp.ui.activity.PurchaseHistoryActivity;
import com.app.lhcs.mvp.ui.activity.WinningStreakActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Must be attached to a MainActivity, because onAttach casts the context to it and the loading
 * dialog, toasts and most navigation use that reference.
 */
public class SixGuessFragment extends Fragment {
    /**
     * ButterKnife.bind fills the fields below in onCreateView, and unbinder.unbind clears them in
     * onDestroyView. They are only usable between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_num_fbsx)
    TextView tv_num_fbsx;
    @BindView(R.id.tlsj_1_sum)
    TextView tlsj1Sum;
    @BindView(R.id.tlsj_2_sum)
    TextView tlsj2Sum;
    @BindView(R.id.tlsj_3_sum)
    TextView tlsj3Sum;

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.rl_tab_fbsx)
    RelativeLayout rl_tab_fbsx;

    /**
     * Takes no arguments; the lottery type comes from the static AppConstants.lotteryType rather
     * than from a Bundle.
     */
    public static SixGuessFragment newInstance() {
        SixGuessFragment fragment = new SixGuessFragment();
        return fragment;
    }

    /**
     * Set in onAttach and used as the Context for intents, toasts and the loading dialog.
     */
    public MainActivity activity;

    /**
     * Each request pairs this with hideLoading in both its success and error callbacks, so the
     * dialog closes whichever way the request ends.
     */
    public void showLoading() {
        DialogUtils.showDialogForLoading(activity);
    }

    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_six_guess, container, false);
        // Binding must come before the title texts are set below, because titleRightText and
        // titleName are null until then.
        unbinder = ButterKnife.bind(this, view);
        // Configures EasyHttp's OkHttp client builder with the socket factory and hostname
        // verifier from SSLSocketManager. This runs each time the view is created, before onResume
        // sends the first request.
        EasyHttp.getOkHttpClientBuilder()
                .sslSocketFactory(SSLSocketManager.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketManager.getHostnameVerifier());
        titleRightText.setText(setLotteryTypeText());
        titleName.setText("六合竞猜");
        return view;
    }

    /**
     * Maps the global lottery type to a region label. Values 1, 2 and 3 have their own labels, and
     * every other value, including 4 or 0, gets the default label. The method only returns the
     * text; each caller sets it on the view.
     */
    public String setLotteryTypeText() {
        switch (AppConstants.lotteryType) {
            case 1:
                return "香港";
            case 2:
                return "澳门";
            case 3:
                return "台湾";
            default:
                return "新加坡";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // All work here depends on MainActivity.curIndex equaling 4. For any other value the
        // resume does nothing beyond the super call.
        if (MainActivity.curIndex == 4) {
            getIndexInfo();
            titleRightText.setText(setLotteryTypeText());
            // The professionalStatus read here is the value cached by an earlier getIndexInfo
            // response. It is not the result of the request just started, because that request
            // completes asynchronously.
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token")) && SPUtils.getInstance().getInt("professionalStatus", 0) == 1) {
                rl_tab_fbsx.setVisibility(View.VISIBLE);
            } else {
                rl_tab_fbsx.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a MainActivity.
        activity = (MainActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null until the next onCreateView binds again.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_jxzj, R.id.iv_sqzj, R.id.tlsj_10, R.id.tlsj_11,
            R.id.rl_tab_fbsx, R.id.rl_tab_lhw, R.id.rl_tab_lsgj, R.id.rl_tab_lsb,
            R.id.rl_bottom_gmjl, R.id.rl_bottom_wdgz, R.id.rl_bottom_wdfs, R.id.rl_bottom_bzsm, R.id.rl_bottom_wdjb,
            R.id.rl_tab_jcxg, R.id.rl_tab_jcam, R.id.rl_tab_jctw, R.id.rl_tab_jcxjp,
            R.id.title_right_text})
    public void onViewClicked(View view) {
        // Each case handles one id from the @OnClick list. An id that is not listed there never
        // reaches this method.
        switch (view.getId()) {
            // The four guess tiles pass lotteryType 1 to 4 to GuessActivity. When isLogin fails it
            // has already started LoginActivity, and the toast is shown on top of that.
            case R.id.rl_tab_jcxg:
                if (isLogin()) {
                    Intent intent = new Intent(getActivity(), GuessActivity.class);
                    intent.putExtra("lotteryType", 1);
                    activity.startActivity(intent);
                } else {
                    ToastUtils.showMessage(activity, "请先登录再查看");
                }
                break;
            case R.id.rl_tab_jcam:
                if (isLogin()) {
                    Intent intent = new Intent(activity, GuessActivity.class);
                    intent.putExtra("lotteryType", 2);
                    activity.startActivity(intent);
                } else {
                    ToastUtils.showMessage(getContext(), "请先登录再查看");
                }
                break;
            case R.id.rl_tab_jctw:
                if (isLogin()) {
                    Intent intent = new Intent(getActivity(), GuessActivity.class);
                    intent.putExtra("lotteryType", 3);
                    activity.startActivity(intent);
                } else {
                    ToastUtils.showMessage(activity, "请先登录再查看");
                }
                break;
            case R.id.rl_tab_jcxjp:
                if (isLogin()) {
                    Intent intent = new Intent(getActivity(), GuessActivity.class);
                    intent.putExtra("lotteryType", 4);
                    activity.startActivity(intent);
                } else {
                    ToastUtils.showMessage(activity, "请先登录再查看");
                }
                break;
            case R.id.iv_jxzj:
                if (isLogin()) {
                    myStartActivity(ExpertGuessActivity.class);
                } else {
                    ToastUtils.showMessage(getContext(), "请先登录再查看");
                }
                break;
            // These routes go through myStartActivity, which starts the target only after isLogin
            // passes. Otherwise the user lands on LoginActivity with no toast.
            case R.id.iv_sqzj:
                myStartActivity(ApplyTranslateActivity.class);
                break;
            case R.id.tlsj_10:
                myStartActivity(BuySellRecordsActivity.class);
                break;
            case R.id.tlsj_11:
                // This route and the ones below that call startActivity directly open without any
                // login check.
                startActivity(new Intent(activity, HelpDescriptionActivity.class));
                break;
            case R.id.rl_tab_fbsx:  //发布上香
                myStartActivity(PostHeartActivity.class);
                break;
            case R.id.rl_tab_lhw:  //六合王
                startActivity(new Intent(activity, KingLiuheActivity.class));
                break;
            case R.id.rl_tab_lsgj:  //历史冠军
                startActivity(new Intent(activity, HistoricalChampionActivity.class));
                break;
            case R.id.rl_tab_lsb:   //连胜榜
                startActivity(new Intent(activity, WinningStreakActivity.class));
                break;
            case R.id.rl_bottom_gmjl:   //购买记录
                myStartActivity(PurchaseHistoryActivity.class);
                break;
            case R.id.rl_bottom_wdgz:  //我的关注
                myStartActivity(MyConcernActivity.class);
                break;
            case R.id.rl_bottom_wdfs:   //我的粉丝
                myStartActivity(MyFansActivity.class);
                break;
            case R.id.rl_bottom_bzsm:   //帮助说明
                startActivity(new Intent(activity, HelpDescriptionActivity.class));
                break;
            case R.id.rl_bottom_wdjb:
                myStartActivity(MyReportActivity.class);
                break;
            // The label changes only once the user picks a slot in the dialog, which appears after
            // the request returns.
            case R.id.title_right_text:         //切换彩种
                getLotterySwitchButton();
                break;
        }
    }



    /**
     * Needs no else branch, because isLogin itself opens LoginActivity when there is no token.
     */
    private void myStartActivity(Class c) {
        if (isLogin()) {
            startActivity(new Intent(activity, c));
        }
    }

    /**
     * Logged in means a non-empty token string in SPUtils; the token is not checked with the
     * server. Returning false also starts LoginActivity, so callers must not start it a second
     * time.
     */
    private boolean isLogin() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(getContext(), LoginActivity.class));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sends a GET with type=1 in the query and the current lotteryType as a header. On success it
     * hands a non-empty list to showChangeDialog.
     */
    public void getLotterySwitchButton() {
        showLoading();
        EasyHttp.get(ApiConstants.APP_DOMAIN + "app/index/getLotterySwitchButton?type=1")
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                        hideLoading();
                        // Network and server errors show only the exception message, and the
                        // loading dialog is already closed.
                        Utils.myShowToast(activity, e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            DialogLottteryBean bean = GsonUtil.GsonToBean(s, DialogLottteryBean.class);
                            // A successful response with null or empty data ends here: the loading
                            // dialog is hidden and nothing else is shown.
                            if (bean.isSuccess()) {
                                if (bean.getData() != null && bean.getData().size() > 0) {
                                    showChangeDialog(bean.getData());
                                }
                            } else {
                                Utils.myShowToast(activity, bean.getSubMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.myShowToast(activity, e.getMessage());
                        }
                    }
                });
    }

    /**
     * The layout has four fixed slots for lottery types 1 to 4. Items are routed by their own
     * lotteryType, not by list position, so a list [type 3, type 1] fills slot 3 and then slot 1.
     * Items with other types are ignored, and a repeated type overwrites its slot with the later
     * item. Slots with no item keep the layout's own text.
     */
    private void showChangeDialog(List<DialogLotteryButtonListBean> list) {
        final Dialog dialog = new Dialog(getActivity(), R.style.edit_AlertDialog_style);
        dialog.setContentView(R.layout.dialog_home_change);
        LinearLayout ll1 = dialog.findViewById(R.id.ll1);
        LinearLayout ll2 = dialog.findViewById(R.id.ll2);
        LinearLayout ll3 = dialog.findViewById(R.id.ll3);
        LinearLayout ll4 = dialog.findViewById(R.id.ll4);
        final TextView tv1 = dialog.findViewById(R.id.tv1);
        final TextView tv2 = dialog.findViewById(R.id.tv2);
        final TextView tv3 = dialog.findViewById(R.id.tv3);
        final TextView tv4 = dialog.findViewById(R.id.tv4);
        TextView title1 = dialog.findViewById(R.id.title1);
        TextView title2 = dialog.findViewById(R.id.title2);
        TextView title3 = dialog.findViewById(R.id.title3);
        TextView title4 = dialog.findViewById(R.id.title4);

        for (int i = 0; i < list.size(); i++) {
            DialogLotteryButtonListBean itemBean = list.get(i);
            if (itemBean.getLotteryType() == 1) {
                title1.setText(itemBean.getName());
                tv1.setText("下期开奖时间\n" + itemBean.getNextLotteryTime());
            } else if (itemBean.getLotteryType() == 2) {
                title2.setText(itemBean.getName());
                tv2.setText("下期开奖时间\n" + itemBean.getNextLotteryTime());
            } else if (itemBean.getLotteryType() == 3) {
                title3.setText(itemBean.getName());
                tv3.setText("下期开奖时间\n" + itemBean.getNextLotteryTime());
            } else if (itemBean.getLotteryType() == 4) {
                title4.setText(itemBean.getName());
                tv4.setText("下期开奖时间\n" + itemBean.getNextLotteryTime());
            }
        }
        // The slot matching the current global type gets the selected background and white text.
        // If the global type is outside 1 to 4, no slot is highlighted.
        if (AppConstants.lotteryType == 1) {
            ll1.setBackgroundResource(R.mipmap.home_dialog_lottery_select_1);
            title1.setTextColor(Color.WHITE);
            tv1.setTextColor(Color.WHITE);
        } else if (AppConstants.lotteryType == 2) {
            ll2.setBackgroundResource(R.mipmap.home_dialog_lottery_select_1);
            title2.setTextColor(Color.WHITE);
            tv2.setTextColor(Color.WHITE);
        } else if (AppConstants.lotteryType == 3) {
            ll3.setBackgroundResource(R.mipmap.home_dialog_lottery_select_1);
            title3.setTextColor(Color.WHITE);
            tv3.setTextColor(Color.WHITE);
        } else if (AppConstants.lotteryType == 4) {
            ll4.setBackgroundResource(R.mipmap.home_dialog_lottery_select_1);
            title4.setTextColor(Color.WHITE);
            tv4.setTextColor(Color.WHITE);
        }
        dialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog

        // Zero x and y offsets keep the window at the position its gravity gives. The change is
        // applied through onWindowAttributesChanged.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        dialog.onWindowAttributesChanged(wl);
        // Each slot's listener writes its type into the static AppConstants.lotteryType, which
        // supplies the lotteryType header of later requests. It then calls onResume directly, so
        // getIndexInfo reloads the counters for the new type only while curIndex is 4.
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstants.lotteryType = 1;
                titleRightText.setText(setLotteryTypeText());
                onResume();
                dialog.dismiss();
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstants.lotteryType = 2;
                titleRightText.setText(setLotteryTypeText());
                onResume();
                dialog.dismiss();
            }
        });
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstants.lotteryType = 3;
                titleRightText.setText(setLotteryTypeText());
                onResume();
                dialog.dismiss();
            }
        });
        ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstants.lotteryType = 4;
                titleRightText.setText(setLotteryTypeText());
                onResume();
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Sends a POST with the stored token as a form parameter and the current lotteryType as a
     * header. The response is parsed with a TypeToken so Gson keeps ArticleMarketIndexBean as the
     * generic type of BaseResponse's data.
     */
    public void getIndexInfo() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/index")
                .params(params)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        // Request failures only toast; the counters keep whatever values they
                        // showed before.
                        Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse<ArticleMarketIndexBean> response = gson.fromJson(s, new TypeToken<BaseResponse<ArticleMarketIndexBean>>() {
                            }.getType());
                            if (response.isSuccess()) {
                                // Appending an empty string turns each count into text for
                                // setText.
                                tlsj1Sum.setText(response.getData().getArticleCount() + "");
                                tlsj2Sum.setText(response.getData().getMaxLotteryConsecutiveCount() + "");
                                tlsj3Sum.setText(response.getData().getLiShiGuanJunArticleCount() + "");

                                tv_num_fbsx.setText(response.getData().getCurrentUserCount() + "");

                                // professionalStatus is what onResume checks on the next resume,
                                // together with the token. currentPeriod is stored here but not
                                // read in this class.
                                SPUtils.getInstance().put("currentPeriod", response.getData().getCurrentPeriod());
                                SPUtils.getInstance().put("professionalStatus", response.getData().getProfessionalStatus());

                                if (response.getData().getProfessionalStatus() == 1) {
                                    rl_tab_fbsx.setVisibility(View.VISIBLE);
                                } else {
                                    rl_tab_fbsx.setVisibility(View.VISIBLE);
                                }
                            } else {

                                Utils.myShowToast(activity, response.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
