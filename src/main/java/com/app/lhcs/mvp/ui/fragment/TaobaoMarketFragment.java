/*
 * Shows the article-market screen inside MainActivity as a grid of entries that open other
 * activities. Three of the entries and the help icon open directly, and the rest open only when a
 * login token is stored. Whenever the fragment resumes while MainActivity.curIndex is 4, it posts
 * to the articleMarket index endpoint. It then fills three count labels, caches currentPeriod and
 * professionalStatus in SPUtils, and shows the tlsj5 entry only when professionalStatus is 1. The
 * title's right text names the global AppConstants.lotteryType. Tapping it fetches the lottery
 * list and opens a dialog whose choices rewrite that global and rerun the resume logic. Both
 * requests send the lottery type as a header and show the loading dialog until their callback
 * runs.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 淘料市场
 */
public class TaobaoMarketFragment extends Fragment {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.tlsj_1)
    LinearLayout tlsj1;
    @BindView(R.id.tlsj_1_sum)
    TextView tlsj1Sum;
    @BindView(R.id.tlsj_2)
    LinearLayout tlsj2;
    @BindView(R.id.tlsj_2_sum)
    TextView tlsj2Sum;
    @BindView(R.id.tlsj_3)
    LinearLayout tlsj3;
    @BindView(R.id.tlsj_3_sum)
    TextView tlsj3Sum;
    @BindView(R.id.tlsj_4)
    LinearLayout tlsj4;
    @BindView(R.id.tlsj_5)
    LinearLayout tlsj5;
    @BindView(R.id.tlsj_6)
    TextView tlsj6;
    @BindView(R.id.tlsj_7)
    TextView tlsj7;
    @BindView(R.id.tlsj_8)
    TextView tlsj8;
    @BindView(R.id.tlsj_9)
    TextView tlsj9;
    @BindView(R.id.tlsj_10)
    TextView tlsj10;
    @BindView(R.id.tlsj_11)
    ImageView tlsj11;
    Unbinder unbinder;
    /**
     * Set in onAttach by a cast, so attaching this fragment to any other activity throws
     * ClassCastException. It is the context for intents, toasts and the loading dialog.
     */
    public MainActivity activity;

    /**
     * Takes no arguments, because all state comes from AppConstants, SPUtils and MainActivity
     * rather than a Bundle.
     */
    public static TaobaoMarketFragment newInstance() {
        TaobaoMarketFragment fragment = new TaobaoMarketFragment();
        return fragment;
    }

    public void showLoading() {
        // Uses the activity field as the dialog's context, so it is valid only after onAttach has
        // run.
        DialogUtils.showDialogForLoading(activity);
    }

    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_taobao_market, container, false);
        // Binding has to happen before the title views are used below. The returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Configures EasyHttp's shared OkHttp builder with SSLSocketManager's socket factory and
        // hostname verifier. This runs on every view creation, before this fragment sends any
        // request.
        EasyHttp.getOkHttpClientBuilder()
                .sslSocketFactory(SSLSocketManager.getSSLSocketFactory())//配置
                .hostnameVerifier(SSLSocketManager.getHostnameVerifier());
        titleRightText.setText(setLotteryTypeText());
        titleName.setText("淘料市场");
        return view;
    }

    /**
     * Maps the global lotteryType to the title label. Values 1, 2 and 3 each get their own name.
     * Every other value, including 4 chosen in the dialog, falls to the same label the variable
     * starts with.
     */
    public String setLotteryTypeText() {
        String text = "新加坡";
        if (AppConstants.lotteryType == 1) {
            text = "香港";
        } else if (AppConstants.lotteryType == 2) {
            text = "澳门";
        } else if (AppConstants.lotteryType == 3) {
            text = "台湾";
        } else {
            text = "新加坡";
        }
        return text;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only while MainActivity reports tab index 4, so resuming while another tab is
        // selected sends no request.
        if (MainActivity.curIndex == 4) {
            getIndexInfo();
            titleRightText.setText(setLotteryTypeText());
            // Sets tlsj5 straight away from the cached status, before getIndexInfo's response can
            // change it. With a null or empty token the entry is hidden whatever the cache says.
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))
                    && SPUtils.getInstance().getInt("professionalStatus", 0) == 1) {
                tlsj5.setVisibility(View.VISIBLE);
            } else {
                tlsj5.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host for later intents and dialogs. The cast fails for any non-MainActivity
        // context.
        activity = (MainActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Butter Knife's unbind nulls every @BindView field of this fragment.
        unbinder.unbind();
    }


    @OnClick({R.id.title_right_text, R.id.tlsj_1, R.id.tlsj_2, R.id.tlsj_3, R.id.tlsj_4, R.id.tlsj_5
            , R.id.tlsj_6, R.id.tlsj_7, R.id.tlsj_8, R.id.tlsj_9, R.id.tlsj_10, R.id.tlsj_11})
    public void onViewClicked(View view) {
        // Entries 1–3 and 11 start their activity directly. Entries 4–10 go through
        // myStartActivity, which requires a stored token.
        switch (view.getId()) {
            case R.id.title_right_text://切换开奖
                getLotterySwitchButton();
                break;
            case R.id.tlsj_1:
                startActivity(new Intent(activity, KingLiuheActivity.class));
                break;
            case R.id.tlsj_2:
                startActivity(new Intent(activity, WinningStreakActivity.class));
                break;
            case R.id.tlsj_3:
                startActivity(new Intent(activity, HistoricalChampionActivity.class));
                break;
            case R.id.tlsj_4:
                myStartActivity(ApplyTranslateActivity.class);
                break;
            case R.id.tlsj_5:
                myStartActivity(PostHeartActivity.class);
                break;
            case R.id.tlsj_6:
                myStartActivity(MyConcernActivity.class);
                break;
            case R.id.tlsj_7:
                myStartActivity(MyFansActivity.class);
                break;
            case R.id.tlsj_8:
                myStartActivity(PurchaseHistoryActivity.class);
                break;
            case R.id.tlsj_9:
                myStartActivity(MyReportActivity.class);
                break;
            case R.id.tlsj_10:
                myStartActivity(BuySellRecordsActivity.class);
                break;
            case R.id.tlsj_11:
                startActivity(new Intent(activity, HelpDescriptionActivity.class));
                break;
        }
    }


    /**
     * Opens cls only when logged in. Otherwise isLogin has already started LoginActivity, and
     * nothing else happens.
     */
    private void myStartActivity(Class cls) {
        if (isLogin()) {
            startActivity(new Intent(activity, cls));
        }
    }

    /**
     * 判断是否登录
     */
    private boolean isLogin() {
        // A null or empty token counts as logged out. Starting LoginActivity is a side effect of
        // this check, so callers must not start it again.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(getContext(), LoginActivity.class));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Fetches the lottery list with type=1 and the current lotteryType header. A successful
     * non-empty list opens the switch dialog, an empty or null list does nothing, and an
     * unsuccessful response toasts its subMsg.
     */
    public void getLotterySwitchButton() {
        showLoading();
        String oID = ApiConstants.APP_DOMAIN + "app/index/getLotterySwitchButton?type=1";
        GetRequest getRequest = EasyHttp.get(oID)
                .headers("lotteryType", AppConstants.lotteryType + "");
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // hideLoading runs on the error path as well as the success path, so the loading
                // dialog is closed whichever callback fires.
                hideLoading();
                Utils.myShowToast(activity, e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                // A parse failure, or a null bean from GsonUtil, is caught below and shown as a
                // toast of the exception message.
                try {
                    DialogLottteryBean dialogLottteryBean = GsonUtil.GsonToBean(s, DialogLottteryBean.class);
                    if (dialogLottteryBean.isSuccess()) {//成功
                        if (dialogLottteryBean.getData() != null && dialogLottteryBean.getData().size() > 0) {
                            showChangeDialog(dialogLottteryBean.getData());
                        }
                    } else {//提示内容
                        Utils.myShowToast(activity, dialogLottteryBean.getSubMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.myShowToast(activity, e.getMessage());
                }
            }
        });
    }

    /**
     * Fills a four-slot dialog. Each item goes into the slot matching its lotteryType 1–4, and
     * items of any other type are skipped. A later item with the same type overwrites an earlier
     * one, and slots that receive no item keep the layout's own text.
     */
    private void showChangeDialog(List<DialogLotteryButtonListBean> dialogLottteryBean) {
        final Dialog dia = new Dialog(getActivity(), R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_home_change);
        LinearLayout ll1 = dia.findViewById(R.id.ll1);
        LinearLayout ll2 = dia.findViewById(R.id.ll2);
        LinearLayout ll3 = dia.findViewById(R.id.ll3);
        LinearLayout ll4 = dia.findViewById(R.id.ll4);
        TextView tv1 = dia.findViewById(R.id.tv1);
        TextView tv2 = dia.findViewById(R.id.tv2);
        TextView tv3 = dia.findViewById(R.id.tv3);
        TextView tv4 = dia.findViewById(R.id.tv4);
        TextView title1 = dia.findViewById(R.id.title1);
        TextView title2 = dia.findViewById(R.id.title2);
        TextView title3 = dia.findViewById(R.id.title3);
        TextView title4 = dia.findViewById(R.id.title4);
        // For example, a list of types 2 and 4 fills slots 2 and 4 with name and next draw time
        // and leaves slots 1 and 3 untouched.
        for (int i = 0; i < dialogLottteryBean.size(); i++) {
            DialogLotteryButtonListBean bean = dialogLottteryBean.get(i);
            if (bean.getLotteryType() == 1) {
                title1.setText(bean.getName());
                tv1.setText("下期开奖时间" + "\n" + bean.getNextLotteryTime());
            } else if (bean.getLotteryType() == 2) {
                title2.setText(bean.getName());
                tv2.setText("下期开奖时间" + "\n" + bean.getNextLotteryTime());
            } else if (bean.getLotteryType() == 3) {
                title3.setText(bean.getName());
                tv3.setText("下期开奖时间" + "\n" + bean.getNextLotteryTime());
            } else if (bean.getLotteryType() == 4) {
                title4.setText(bean.getName());
                tv4.setText("下期开奖时间" + "\n" + bean.getNextLotteryTime());
            }
        }
        // Marks the slot for the current global type with the selected background and white text.
        // A type outside 1–4 marks none.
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
        dia.setCanceledOnTouchOutside(true);
        // Setting both offsets to 0 places the window at its gravity position with no shift.
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        // Each slot sets the global type, relabels the title, and calls onResume directly so the
        // index data is refetched under the new header. That refetch happens only when curIndex is
        // 4. The change to AppConstants.lotteryType is also seen by every other reader of it.
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.lotteryType = 1;
                titleRightText.setText(setLotteryTypeText());
                onResume();
                dia.dismiss();
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.lotteryType = 2;
                titleRightText.setText(setLotteryTypeText());
                onResume();
                dia.dismiss();
            }
        });
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.lotteryType = 3;
                titleRightText.setText(setLotteryTypeText());
                onResume();
                dia.dismiss();
            }
        });
        // Choosing slot 4 stores type 4, which setLotteryTypeText shows with its default label.
        ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.lotteryType = 4;
                titleRightText.setText(setLotteryTypeText());
                onResume();
                dia.dismiss();
            }
        });
        dia.show();
    }

    /**
     * Posts the stored token as a form parameter along with the lotteryType header. No login check
     * is made, so the request runs even when the token is empty.
     */
    public void getIndexInfo() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        String oID = ApiConstants.APP_DOMAIN + "app/articleMarket/index";
        PostRequest postRequest = EasyHttp.post(oID)
                .params(params)
                .headers("lotteryType", AppConstants.lotteryType + "");
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                // Errors are toasted with a fixed prefix before the message. The tlsj labels and
                // the SPUtils cache keep their previous values.
                Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    Gson gson = new Gson();
                    // The anonymous TypeToken keeps the generic argument, so Gson builds the data
                    // field as ArticleMarketIndexBean rather than a generic map.
                    BaseResponse<ArticleMarketIndexBean> topbean = gson.fromJson(s,
                            new TypeToken<BaseResponse<ArticleMarketIndexBean>>() {
                            }.getType());
                    if (topbean.isSuccess()) {
                        // Each label is a fixed prefix followed by a count from the response: the
                        // article count, the max consecutive count and the historical-champion
                        // article count. Null data throws here and is caught below.
                        tlsj1Sum.setText("当前心水:" + topbean.getData().getArticleCount());
                        tlsj2Sum.setText("最高连胜:" + topbean.getData().getMaxLotteryConsecutiveCount());
                        tlsj3Sum.setText("当前心水:" + topbean.getData().getLiShiGuanJunArticleCount());
                        // These cached values are read elsewhere. onResume uses professionalStatus
                        // to set tlsj5 before the next response arrives.
                        SPUtils.getInstance().put("currentPeriod", topbean.getData().getCurrentPeriod());
                        SPUtils.getInstance().put("professionalStatus", topbean.getData().getProfessionalStatus());
                        // Unlike onResume, this check uses only the server's status and does not
                        // look at the token.
                        if (topbean.getData().getProfessionalStatus() == 1) {
                            tlsj5.setVisibility(View.VISIBLE);
                        } else {
                            tlsj5.setVisibility(View.GONE);
                        }
                    } else {
                        Utils.myShowToast(activity, topbean.getSubMsg());
                    }
                } catch (Exception e) {
                    // Reached on malformed JSON or a null data field. The labels and cache keep
                    // their previous values.
                    Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
