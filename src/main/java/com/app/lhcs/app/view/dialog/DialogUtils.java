package com.app.lhcs.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.BaseApplication;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.ApiConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.SpanUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.mvp.model.bean.AccountBean;
import com.app.lhcs.mvp.model.bean.ArticleBean;
import com.app.lhcs.mvp.model.bean.ChoseLines;
import com.app.lhcs.mvp.model.bean.InviteResult;
import com.app.lhcs.mvp.ui.activity.AgentDescActivity;
import com.app.lhcs.mvp.ui.adapter.ChoseLinesAdapter;
import com.app.lhcs.mvp.ui.adapter.PublishSelectAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static members, so the three dialog fields below act as process-wide single instances
 * shared by every caller, whatever activity calls in.
 */
public class DialogUtils {

    /**
     * Written by both showDialogForLoading variants and cleared only by cancelDialogForLoading.
     * While set, it keeps a reference to the Activity it was built for.
     */
    public static Dialog mLoadingDialog;
    /**
     * Used only by showDialogForLoadingText and cancelDialogForLoadingText. Its owner activity is
     * recorded so a later call can tell whether the dialog belongs to the calling activity.
     */
    public static Dialog mLoadingDialog3;

    /**
     * Single network dialog, replaced by showDialogForNetWork and cleared by
     * cancelDialogForNetWork.
     */
    private static Dialog mNetWorkDialog;

    /**
     * 显示加载对话框
     *
     * @param context 上下文
     * @return 加载对话框
     */

    public static Dialog showDialogForLoading(Activity context) {

        // Returns null for a null context. Otherwise every call produces a brand-new Dialog, and
        // an existing one is dismissed first, so repeated calls never stack spinners. The spinner
        // stays up until cancelDialogForLoading is called.
        if (context != null) {

            // The view is inflated with no parent, so its root layout params are dropped; the
            // MATCH_PARENT params passed to setContentView below take their place.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_app, null);

            if (mLoadingDialog == null) {

                mLoadingDialog = new Dialog(context, R.style.CustomDialog);

                // The back key cancels the spinner but a touch outside it does not.
                mLoadingDialog.setCancelable(true);
                mLoadingDialog.setCanceledOnTouchOutside(false);
                mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
                // When the activity is finishing, the dialog is still stored and returned without
                // being shown, so cancelDialogForLoading can still clear it later.
                if (!context.isFinishing()) {
                    mLoadingDialog.show();
                }
            } else {
                // The old instance is thrown away rather than reused because it may be bound to a
                // different activity; the new one gets the view inflated for this call.
                mLoadingDialog.dismiss();
                mLoadingDialog = null;
                mLoadingDialog = new Dialog(context, R.style.CustomDialog);

                mLoadingDialog.setCancelable(true);
                mLoadingDialog.setCanceledOnTouchOutside(false);
                mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                mLoadingDialog.show();
            }
            return mLoadingDialog;
        }
        return null;
    }

    /**
     * Same flow as showDialogForLoading but with the CustomDialog2 style. Both methods write
     * mLoadingDialog, so calling one replaces a spinner made by the other, and
     * cancelDialogForLoading closes either kind.
     */
    public static Dialog showDialogForLoading2(Activity context) {


        if (context != null) {


            View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_app, null);


            if (mLoadingDialog == null) {

                mLoadingDialog = new Dialog(context, R.style.CustomDialog2);

                mLoadingDialog.setCancelable(true);
                mLoadingDialog.setCanceledOnTouchOutside(false);
                mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
                if (!context.isFinishing()) {
                    mLoadingDialog.show();
                }
            } else {
                mLoadingDialog.dismiss();
                mLoadingDialog = null;
                mLoadingDialog = new Dialog(context, R.style.CustomDialog2);

                mLoadingDialog.setCancelable(true);
                mLoadingDialog.setCanceledOnTouchOutside(false);
                mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                mLoadingDialog.show();
            }
            return mLoadingDialog;
        }
        return null;
    }

    /**
     * 取消显示加载框dialog
     */

    public static void cancelDialogForLoading() {

        // Calling this when nothing is showing does nothing. cancel is used rather than dismiss,
        // so any cancel listener on the dialog also runs. Nulling the field makes the next show
        // build a new instance.
        if (mLoadingDialog != null) {

            mLoadingDialog.cancel();
            mLoadingDialog = null;
        }
    }


    /**
     * 显示加载对话框
     *
     * @param context 上下文
     * @param msg     提示信息
     * @return 加载加载对话框
     */

    public static Dialog showDialogForLoadingText(Activity context, String msg) {

        // Unlike the plain spinner, this dialog is reused across calls from the same activity. It
        // is rebuilt only when it is missing or was made for another activity, and it is shown
        // only when not already showing.
        if (context != null) {

            // Any exception during inflate, build or show is printed and the method then returns
            // null, so callers must handle a null result even when the context is not null.
            try {
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_app_text, null);

                TextView mTvLoadText = view.findViewById(R.id.tvLoadingText);
                mTvLoadText.setText(msg);

                // A dialog built for another activity cannot be shown here, so it is dropped.
                if (mLoadingDialog3 != null && mLoadingDialog3.getOwnerActivity() != context) {
                    cancelDialogForLoadingText();
                    mLoadingDialog3 = null;
                }
                if (mLoadingDialog3 == null) {
                    mLoadingDialog3 = new Dialog(context, R.style.CustomDialog2);
                    // Recording the owner here is what lets the owner check above detect a switch
                    // of activity on the next call.
                    mLoadingDialog3.setOwnerActivity(context);

                    mLoadingDialog3.setCancelable(true);
                    mLoadingDialog3.setCanceledOnTouchOutside(false);
                    mLoadingDialog3.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT));
                }

                // The isShowing check keeps a second call from the same activity from showing the
                // same dialog twice.
                if (!mLoadingDialog3.isShowing() && !context.isFinishing()) {
                    mLoadingDialog3.show();
                }
                return mLoadingDialog3;
            } catch (Exception e) {

                e.printStackTrace();
            }


        }
        return null;
    }


    /**
     * 取消显示加载框dialog
     */

    public static void cancelDialogForLoadingText() {

        // If cancel throws, the exception is printed and the line that nulls the field is skipped,
        // so mLoadingDialog3 stays set. The next show call then compares its owner and replaces
        // it.
        try {
            if (mLoadingDialog3 != null) {

                mLoadingDialog3.cancel();
                mLoadingDialog3 = null;
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * 显示网络对话框
     *
     * @param context 上下文
     * @return 网络对话框
     */

    public static Dialog showDialogForNetWork(Activity context) {
        // Uses the same replace-on-every-call pattern as showDialogForLoading, but with its own
        // field and layout, so it never touches the loading spinner.
        if (context != null) {

            View view = LayoutInflater.from(context).inflate(R.layout.dialog_network, null);

            if (mNetWorkDialog == null) {

                mNetWorkDialog = new Dialog(context, R.style.CustomDialog);

                mNetWorkDialog.setCancelable(true);
                mNetWorkDialog.setCanceledOnTouchOutside(false);
                mNetWorkDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
                if (!context.isFinishing()) {
                    mNetWorkDialog.show();
                }
            } else {
                mNetWorkDialog.dismiss();
                mNetWorkDialog = null;
                mNetWorkDialog = new Dialog(context, R.style.CustomDialog);

                mNetWorkDialog.setCancelable(true);
                mNetWorkDialog.setCanceledOnTouchOutside(false);
                mNetWorkDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                mNetWorkDialog.show();
            }
            return mNetWorkDialog;
        }
        return null;
    }


    /**
     * 取消显示网络对话框
     */

    public static void cancelDialogForNetWork() {

        // Cancels and forgets the network dialog; does nothing when none is held.
        if (mNetWorkDialog != null) {

            mNetWorkDialog.cancel();
            mNetWorkDialog = null;
        }
    }

    /**
     * 创建对话框（不显示）
     *
     * @return 对话框
     */

    public static Dialog createMessageDialog(Context context, String title, String msg, String close, View.OnClickListener closeListener, String commit, View.OnClickListener commitListener) {

        // The dialog is returned unshown, so the caller must call show. The listeners are attached
        // exactly as given and neither button dismisses on its own, so the caller's listeners must
        // close the dialog.
        final Dialog dialog = new Dialog(context, R.style.edit_AlertDialog_style);
        dialog.setContentView(R.layout.dialog_message2_layout);
        TextView titleTv = dialog.findViewById(R.id.dialog_message_tittle);
        TextView msgTv = dialog.findViewById(R.id.dialog_message_content);
        TextView closeTv = dialog.findViewById(R.id.dialog_close_tv);
        TextView commitTv = dialog.findViewById(R.id.dialog_commit_tv);

        // Only outside touches are blocked; the dialog stays cancelable, so the back key still
        // closes it.
        dialog.setCanceledOnTouchOutside(false);
        //设置弹窗位置
        Window dialogWindow = dialog.getWindow();
        // lp is the window's own attributes object and is changed in place.
        // onWindowAttributesChanged then hands the updated params to the dialog. The same x 0, y
        // 40 offset is repeated by most builders below.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        dialog.onWindowAttributesChanged(lp);

        // Only a null title hides the header; an empty string leaves an empty header visible.
        if (title == null) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setText(title);
        }
        msgTv.setText(msg);
        closeTv.setText(close);
        closeTv.setOnClickListener(closeListener);
        commitTv.setText(commit);
        commitTv.setOnClickListener(commitListener);
        return dialog;
    }


    /**
     * 显示版本对话框
     *
     * @return 对话框
     */

    public static Dialog showVersionDialog(Activity context, String title, String versionName, View.OnClickListener cancelClick, View.OnClickListener okClick) {
        // setCancelable(false) blocks both the back key and outside touches, so only the two
        // supplied listeners can close this dialog. They must use the returned Dialog to dismiss
        // it.
        final Dialog dialog = new Dialog(context, R.style.edit_AlertDialog_style);
        dialog.setContentView(R.layout.dialog_version);
        dialog.setCancelable(false);
        TextView titleTv = dialog.findViewById(R.id.dialog_title);
        TextView cancelTv = dialog.findViewById(R.id.dialog_cancel);
        TextView okTv = dialog.findViewById(R.id.dialog_confirm);
        TextView versionNameTv = dialog.findViewById(R.id.tvVersionName);

        dialog.setCanceledOnTouchOutside(false);
        //设置弹窗位置
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        dialog.onWindowAttributesChanged(lp);

        titleTv.setText(title);
        versionNameTv.setText(versionName);
        cancelTv.setOnClickListener(cancelClick);
        okTv.setOnClickListener(okClick);
        dialog.show();
        return dialog;
    }


    /**
     * 显示已是最新版本对话框
     *
     * @return 对话框
     */

    public static Dialog showNewestVersionDialog(Activity context, final String versionName) {
        // The title text is fixed here and only the version name comes from the caller. Confirm or
        // an outside touch closes the dialog.
        final Dialog dia = new Dialog(context, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_newest_version);


        TextView tvVersionName = dia.findViewById(R.id.tvVersionName);
        TextView tvSure = dia.findViewById(R.id.dialog_confirm);
        TextView tvTitle = dia.findViewById(R.id.dialog_title);

        dia.setCanceledOnTouchOutside(true);
        //设置弹窗位置
        Window dialogWindow = dia.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        tvVersionName.setText(versionName);
        tvTitle.setText("当前已是最新版本");
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dia.dismiss();
            }
        });
        dia.show();
        return dia;
    }

    /**
     * 显示对话框 提现
     *
     * @return 对话框
     */

    public static Dialog showWithdrawDialog(Activity context, final WithdrawInterface withdrawInterface) {
        // Submit passes the trimmed amount and password to withdrawInterface and leaves the dialog
        // open. The caller can validate the input and dismiss through the returned Dialog; the
        // close icon dismisses directly.
        final Dialog dia = new Dialog(context, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_withdraw_layout);

        final EditText etInputMonry = dia.findViewById(R.id.etInputMonry);
        final EditText etInputTransPwd = dia.findViewById(R.id.etInputTransPwd);
        ImageView ivClose = dia.findViewById(R.id.etInputClose);
        TextView tvSubmit = dia.findViewById(R.id.etInputSubmit);

        dia.setCanceledOnTouchOutside(true);
        //设置弹窗位置
        Window dialogWindow = dia.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both values are passed through unchecked, so empty fields reach submitData as
                // empty strings.
                String monry = etInputMonry.getText().toString().trim();
                String tranPwd = etInputTransPwd.getText().toString().trim();
                withdrawInterface.submitData(monry, tranPwd);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dia.dismiss();
            }
        });


        // The watcher keeps the amount field limited to text that isOnlyPointNumber accepts,
        // trimming or padding it after each edit.
        etInputMonry.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                try {

                    // The cursor range goes into static fields shared by every watcher this class
                    // creates, not into locals.
                    selectionStart = etInputMonry.getSelectionStart();
                    selectionEnd = etInputMonry.getSelectionEnd();
                    String inputText = etInputMonry.getText().toString();
                    // 只允许数字且最多两位小数，以"."开头时补"0"
                    if (!inputText.equals("") && !isOnlyPointNumber(inputText)) {

                        // Example: typing "12.345" with the cursor at the end gives start and end
                        // 6. The text fails the pattern and does not start with ".", so delete(5,
                        // 6) leaves "12.34". Text that starts with "." takes the else branch
                        // instead.
                        if (s.toString().indexOf(".") != 0) {
                            // After setText the cursor is at 0, so the last character is removed.
                            if (selectionStart > 0) {
                                s.delete(selectionStart - 1, selectionEnd);
                            } else {
                                // Removes only the final character: "1a" becomes "1".
                                s.delete(s.length() - 1, s.length());
                            }
                            // setText runs this watcher again on the shortened text, and each pass
                            // removes one more character until the text matches or is empty.
                            etInputMonry.setText(s);


                        } else {
                            // ".5" becomes "0.5". The setText call runs the watcher once more, and
                            // "0.5" matches, so it stops there.
                            etInputMonry.setText("0" + s);
                        }

                    }
                } catch (Exception e) {


                }


            }
        });

        dia.show();
        return dia;
    }

    /**
     * Last cursor range read by the amount watcher in showWithdrawDialog. These are class-wide
     * fields, so concurrent watchers overwrite each other's values.
     */
    static int selectionStart;
    static int selectionEnd;

    /**
     * Accepts one or more digits, an optional single dot, then at most two digits. "12", "12." and
     * "12.34" pass; "12.345", ".5" and "" fail. The pattern is compiled on every call.
     */
    public static boolean isOnlyPointNumber(String number) {
        Pattern p = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        Matcher m = p.matcher(number);

        return m.matches();

    }

    /**
     * 显示收款码对话框
     *
     * @return 对话框
     */

    public static Dialog showAccountQrCodeDialog(Activity context, AccountBean bean) {
        final Dialog dia = new Dialog(context, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_account_qr_code);

        // A null or empty payment code is turned into "", so Glide always receives a non-null
        // string.
        String qrCodeStr = TextUtils.isEmpty(bean.getPaymentCode()) ? "" : bean.getPaymentCode();

        ImageView qrCodeImg = dia.findViewById(R.id.qr_code);

        ImageView dismiss = dia.findViewById(R.id.dismiss);

        // Glide.with(context) ties the image load to the activity's lifecycle; the image fills in
        // asynchronously after the dialog is shown.
        Glide.with(context).load(qrCodeStr).into(qrCodeImg);

        dia.setCanceledOnTouchOutside(true);
        //设置弹窗位置
        Window dialogWindow = dia.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dia.dismiss();
            }
        });
        dia.show();
        return dia;
    }

    /**
     * 显示原因对话框
     *
     * @return 对话框
     */

    public static Dialog showReasonDialog(Activity context, String reason) {
        final Dialog dia = new Dialog(context, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_reason);

        TextView tvReason = dia.findViewById(R.id.tv_reason);
        TextView tvCancel = dia.findViewById(R.id.dialog_cancel);

        dia.setCanceledOnTouchOutside(true);
        //设置弹窗位置
        Window dialogWindow = dia.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);

        tvReason.setText(reason);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dia.dismiss();
            }
        });
        dia.show();
        return dia;
    }


    /**
     * 显示邀请好友说明对话框
     *
     * @return 对话框
     */

    public static Dialog showInviteFriendHintDialog(Activity context, int isDaiy, InviteResult resultBean) {
        // Only isDaiy == 1 hides the link to AgentDescActivity and its separator; any other value
        // keeps the link visible.
        final Dialog dia = new Dialog(context, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_invite_friend_hint);

        TextView tvDaiy = dia.findViewById(R.id.dialogDaiy);
        TextView tvCancel = dia.findViewById(R.id.dialog_cancel);
        TextView tv1 = dia.findViewById(R.id.tv1);
        TextView tv2 = dia.findViewById(R.id.tv2);


        // In the span builder, each setForegroundColor colors the segment appended just before it.
        // The reward amounts are red (#E43C3C) and the surrounding text is grey (#434343). Each
        // amount is turned into text by concatenating it with "".
        SpanUtils spanUtils = new SpanUtils();
        CharSequence spannableString = spanUtils
                .append("1.分享APP，好友填写邀请码注册登录后，可获得一次性")
                .setForegroundColor(Color.parseColor("#434343"))
                .append(resultBean.getFirstLevelInviteBenefitAmount() + "")
                .setForegroundColor(Color.parseColor("#E43C3C"))
                .append("元的一级拉新奖励；\n" + "如果您是代言人，则可获得")
                .setForegroundColor(Color.parseColor("#434343"))
                .append(resultBean.getAgentInviteRewardAmount() + "")
                .setForegroundColor(Color.parseColor("#E43C3C"))
                .append("元奖励哦。")
                .setForegroundColor(Color.parseColor("#434343"))
                .create();
        tv1.setText(spannableString);

        SpanUtils spanUtils2 = new SpanUtils();
        CharSequence spannableString2 = spanUtils2
                .append("2.用户直接下级会员邀请好友注册登录后，可获得")
                .setForegroundColor(Color.parseColor("#434343"))
                .append(resultBean.getSecondLevelInviteBenefitAmount() + "")
                .setForegroundColor(Color.parseColor("#E43C3C"))
                .append("元的二级拉新奖励")
                .setForegroundColor(Color.parseColor("#434343"))
                .create();
        tv2.setText(spannableString2);

        View dialogLine = dia.findViewById(R.id.dialogLine);

        dia.setCanceledOnTouchOutside(true);
        //设置弹窗位置
        Window dialogWindow = dia.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);

        if (isDaiy == 1) {


            tvDaiy.setVisibility(View.GONE);
            dialogLine.setVisibility(View.GONE);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dia.dismiss();
            }
        });
        tvDaiy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the current activity is finished, so it is not
                // left attached to a finishing window.
                dia.dismiss();
                Intent intent = new Intent(context, AgentDescActivity.class);
                context.startActivity(intent);
                context.finish();
            }
        });
        dia.show();
        return dia;
    }


    /**
     * 显示会员购买对话框
     *
     * @return 对话框
     */

    public static Dialog showByVipDialog(Activity context, View.OnClickListener listener,
                                         View.OnClickListener listener2) {

        // The first listener goes to tvBuyVip10 and the second to tvBuyVip100. Outside touches do
        // not close this dialog; only the cancel text dismisses it.
        final Dialog dia = new Dialog(context, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_vip_buy_hint);

        TextView tvBuyVip100 = dia.findViewById(R.id.tvBuyVip100);
        TextView tvBuyVip10 = dia.findViewById(R.id.tvBuyVip10);
        TextView tvCancelDai = dia.findViewById(R.id.tvCancelDai);

        dia.setCanceledOnTouchOutside(false);
        //设置弹窗位置
        Window dialogWindow = dia.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);


        tvBuyVip100.setOnClickListener(listener2);
        tvBuyVip10.setOnClickListener(listener);
        tvCancelDai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dia.dismiss();
            }
        });
        dia.show();
        return dia;
    }


    /**
     * 显示月统计对话框
     *
     * @return 对话框
     */

    public static Dialog showMonthlyStatDialog(Activity context) {
        final Dialog dia = new Dialog(context, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_monthly_stat_rigth);

        ImageView ivCancel = dia.findViewById(R.id.dialog_cancel);

        dia.setCanceledOnTouchOutside(true);
        //设置弹窗位置
        Window dialogWindow = dia.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);


        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dia.dismiss();
            }
        });
        dia.show();
        return dia;
    }


    /**
     * 显示转账对话框
     *
     * @return 对话框
     */

    public static Dialog showAmountTransferDialog(Activity context, String transferOut, String transferIn, String money) {
        // The three values are shown as given, with "元" appended only to the amount. Only the
        // cancel text or an outside touch closes the dialog.
        final Dialog dia = new Dialog(context, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_amount_transfer);
        TextView tvCancel = dia.findViewById(R.id.cancel);
        TextView tvTransferOut = dia.findViewById(R.id.tvTransferOut);
        TextView tvTransferIn = dia.findViewById(R.id.tvTransferIn);
        TextView tvTransferMonry = dia.findViewById(R.id.tvTransferMonry);

        tvTransferOut.setText(transferOut);
        tvTransferIn.setText(transferIn);
        tvTransferMonry.setText(money + "元");

        dia.setCanceledOnTouchOutside(true);
        //设置弹窗位置
        Window dialogWindow = dia.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dia.dismiss();
            }
        });
        dia.show();
        return dia;
    }

    /**
     * 显示提现确认对话框
     *
     * @return 对话框
     */

    public static Dialog showWithdrawVerifyDialog(Activity context, String amount, String actualAmount, String damount, String feeAmount) {
        // All four values are shown unchanged, so the caller formats them. The only action is
        // cancel.
        final Dialog dia = new Dialog(context, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_withdraw_verify);
        TextView tvCancel = dia.findViewById(R.id.cancel);
        TextView tvAmount = dia.findViewById(R.id.tvAmount);
        TextView tvActualAmount = dia.findViewById(R.id.tvActualAmount);
        TextView tvDamount = dia.findViewById(R.id.tvDamount);
        TextView tvFeeAmount = dia.findViewById(R.id.tvFeeAmount);

        tvAmount.setText(amount);
        tvActualAmount.setText(actualAmount);
        tvDamount.setText(damount);
        tvFeeAmount.setText(feeAmount);

        dia.setCanceledOnTouchOutside(true);
        //设置弹窗位置
        Window dialogWindow = dia.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dia.dismiss();
            }
        });
        dia.show();
        return dia;
    }

    /**
     * type 1 labels the dialog as a transfer in, and any other value labels it as a transfer out.
     * leastBalance gets "元" appended. This method reads nothing back from the amount field.
     */
    public static Dialog showNewAmountTransferDialog(Activity context, int type, String leastBalance) {
        final Dialog dia = new Dialog(context, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_new_amount_transfer);
        TextView tvCancel = dia.findViewById(R.id.cancel);

        TextView tvTitle = dia.findViewById(R.id.tvTitle);
        TextView tvInputTypeText = dia.findViewById(R.id.tvInputTypeText);
        TextView tvFeeAmount = dia.findViewById(R.id.tvFeeAmount);
        EditText etInputMonry = dia.findViewById(R.id.etInputMonry);

        SpannableString ss;
        if (type == 1) {

            tvTitle.setText("平台转入");
            tvInputTypeText.setText("转入金额");
            ss = new SpannableString("请输入要转入的金额");
        } else {

            tvTitle.setText("平台转出");
            tvInputTypeText.setText("转出金额");
            ss = new SpannableString("请输入要转出的金额");
        }
        etInputMonry.setHint(ss);
        tvFeeAmount.setText(leastBalance + "元");

        dia.setCanceledOnTouchOutside(true);
        //设置弹窗位置
        Window dialogWindow = dia.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dia.dismiss();
            }
        });
        dia.show();
        return dia;
    }


    /**
     * 显示金额对话框
     *
     * @return 对话框
     */

    public static Dialog showAmountGameDialog(Activity context, String ticketNumber) {
        // ticketNumber is shown with "元" appended. The dialog's only control is the cancel image.
        final Dialog dia = new Dialog(context, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_amount_game);
        ImageView ivCancel = dia.findViewById(R.id.cancel);
        TextView tvAmount = dia.findViewById(R.id.tvAmount);

        tvAmount.setText(ticketNumber + "元");


        dia.setCanceledOnTouchOutside(true);
        //设置弹窗位置
        Window dialogWindow = dia.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dia.dismiss();
            }
        });
        dia.show();
        return dia;
    }


    /**
     * 选择线路
     *
     * @param activity 上下文
     */

    public static void showChoseLinesDialog(final Activity activity) {

        // The spinner goes up before the request, and each callback cancels it before building any
        // other dialog.
        showDialogForLoading(activity);

        // The endpoint is resolved against whatever ApiConstants.APP_DOMAIN holds when the request
        // is made.
        EasyHttp.get(ApiConstants.APP_DOMAIN + "app/index/linelists")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DialogUtils.cancelDialogForLoading();
                        e.printStackTrace();
                        // A network failure is not reported directly; the last cached list is
                        // shown instead, and getCache toasts only when that also fails.
                        getCache(activity);
                    }

                    @Override
                    public void onSuccess(String s) {
                        DialogUtils.cancelDialogForLoading();
                        try {
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic type
                            // BaseResponse<ChoseLines>, so Gson can build the nested data.
                            BaseResponse<ChoseLines> result = gson.fromJson(s, new TypeToken<BaseResponse<ChoseLines>>() {
                            }.getType());
                            if (result.isSuccess()) {

                                // The raw response text is cached only after isSuccess passes, so
                                // this path writes only successful responses to the cache.
                                SPUtils.getInstance().put("save_lines_list", s);

                                // shwoXianLuSelectDialog returns the dialog unshown, so it is
                                // shown here and again in getCache.
                                Dialog dialog = shwoXianLuSelectDialog(activity, result.getData());
                                dialog.show();
                            } else {
                                getCache(activity);
                            }
                        } catch (Exception e) {
                            // Parse errors, a null result and errors while building the dialog all
                            // land here and fall back to the cache.
                            e.printStackTrace();
                            getCache(activity);
                        }

                    }
                });
    }

    /**
     * Rebuilds the selection dialog from the last cached JSON. An empty cache, an unsuccessful
     * cached response and a parse error all end in the same "线路获取失败" toast.
     */
    private static void getCache(Activity activity) {

        String cacheStr = SPUtils.getInstance().getString("save_lines_list");
        if (!TextUtils.isEmpty(cacheStr)) {

            try {
                Gson gson = new Gson();
                BaseResponse<ChoseLines> result = gson.fromJson(cacheStr, new TypeToken<BaseResponse<ChoseLines>>() {
                }.getType());
                if (result.isSuccess()) {

                    Dialog dialog = shwoXianLuSelectDialog(activity, result.getData());
                    dialog.show();
                } else {

                    ToastUtils.showMessage(activity, "线路获取失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showMessage(activity, "线路获取失败");
            }
        } else {

            ToastUtils.showMessage(activity, "线路获取失败");
        }
    }

    /**
     * 选择线路
     *
     * @param activity 上下文
     * @return 线路选择对话框（不显示）
     */

    public static Dialog shwoXianLuSelectDialog(Activity activity, ChoseLines data) {

        // Single-element arrays hold the current selections so the anonymous click listeners below
        // can update them, since captured locals must be effectively final.
        int[] xianluSelected = new int[1];
        xianluSelected[0] = 0;

        int[] ltsSelected = new int[1];
        ltsSelected[0] = 0;

        final Dialog dias = new Dialog(activity, R.style.edit_AlertDialog_style);
        dias.setContentView(R.layout.dialog_xianlu_select);

        ImageView ivClose = dias.findViewById(R.id.close);

        TextView tvJSD = dias.findViewById(R.id.tvJSD);
        TextView tvLTS = dias.findViewById(R.id.tvLTS);

        RecyclerView recyclerViewLine = dias.findViewById(R.id.recyclerViewLine);
        RecyclerView recyclerViewChat = dias.findViewById(R.id.recyclerViewChat);
        recyclerViewLine.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerViewChat.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        final List<ChoseLines.Lines> lineList = new ArrayList<>();
        final List<ChoseLines.Lines> chatList = new ArrayList<>();

        // The saved positions preselect rows. If a saved index is at or beyond the list size, no
        // row in that list is marked selected.
        int xianluIndex = SPUtils.getInstance().getInt(AppConstants.SIAN_LU_SELECT_KEY, 0);
        int ltsIndex = SPUtils.getInstance().getInt(AppConstants.LTS_SELECT_KEY, 0);
        xianluSelected[0] = xianluIndex;
        ltsSelected[0] = ltsIndex;

        if (data.getApiLineList() != null && data.getApiLineList().size() > 0) {

            for (int i = 0; i < data.getApiLineList().size(); i++) {
                ChoseLines.Lines lines = data.getApiLineList().get(i);
                // setSelected is called on the beans from data itself, so their selected flags
                // change as well as the copies placed in the lists.
                lines.setSelected(i == xianluIndex);
                lineList.add(lines);
            }
        }


        if (data.getLotteryLineList() != null && data.getLotteryLineList().size() > 0) {


            for (int i = 0; i < data.getLotteryLineList().size(); i++) {
                ChoseLines.Lines lines = data.getLotteryLineList().get(i);
                lines.setSelected(i == ltsIndex);
                chatList.add(lines);
            }
        }

        ChoseLinesAdapter linesAdapter = new ChoseLinesAdapter(1, lineList);
        ChoseLinesAdapter chatAdapter = new ChoseLinesAdapter(2, chatList);

        recyclerViewLine.setAdapter(linesAdapter);
        recyclerViewChat.setAdapter(chatAdapter);

        // Selecting a line only persists the new domain and index; the toast tells the user a
        // restart is needed.
        linesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChoseLines.Lines lines = (ChoseLines.Lines) adapter.getItem(position);
                // The click is compared with the row selected last, so only a tap on the row
                // already selected is ignored.
                if (position != xianluSelected[0]) {
                    xianluSelected[0] = position;
                    for (int i = 0; i < lineList.size(); i++) {
                        lineList.get(i).setSelected(i == position);
                    }
                    linesAdapter.notifyDataSetChanged();
                    // This handler does not change ApiConstants.APP_DOMAIN; only the saved
                    // preference is updated.
                    Utils.myShowToast(BaseApplication.getInstance(), "线路更换成功,需重启App方可使用");

                    // The stored value is the row URL with "/gallerynew/" appended, so a URL value
                    // U is saved as "U/gallerynew/".
                    String domain = lines.getUrl() + "/gallerynew/";
                    SPUtils.getInstance().put(AppConstants.SIAN_LU_SELECT_VALUE, domain);
                    SPUtils.getInstance().put(AppConstants.SIAN_LU_SELECT_KEY, position);

                }
            }
        });


        chatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChoseLines.Lines lines = (ChoseLines.Lines) adapter.getItem(position);
                // A chat row with an empty URL is ignored completely: its selection, highlight and
                // stored values all stay as they were.
                if (position != ltsSelected[0]) {
                    if (!TextUtils.isEmpty(lines.getUrl())) {
                        ltsSelected[0] = position;
                        for (int i = 0; i < chatList.size(); i++) {
                            chatList.get(i).setSelected(i == position);
                        }

                        chatAdapter.notifyDataSetChanged();
                        Utils.myShowToast(BaseApplication.getInstance(), "聊天室更换成功，快去试试吧");
                        // Unlike a line change, the chat URL is also written to the static
                        // ApiConstants.SOCKET_URL right away, besides being saved.
                        ApiConstants.SOCKET_URL = lines.getUrl();
                        SPUtils.getInstance().put(AppConstants.LTS_SELECT_VALUE, lines.getUrl());
                        SPUtils.getInstance().put(AppConstants.LTS_SELECT_KEY, position);
                    }
                }

            }
        });


        // Tab 1 shows the line list and tab 2 the chat list. Both lists stay in the dialog and
        // only their visibility changes.
        tvJSD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisibilityStatus(activity, 1, tvJSD, recyclerViewLine, tvLTS, recyclerViewChat);
            }
        });

        tvLTS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisibilityStatus(activity, 2, tvJSD, recyclerViewLine, tvLTS, recyclerViewChat);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dias.dismiss();
            }
        });

        // This dialog uses a y offset of 0, not the 40 used by the smaller popups.
        dias.setCanceledOnTouchOutside(false);
        //设置弹窗位置
        Window dialogWindow = dias.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dias.onWindowAttributesChanged(lp);
        return dias;
    }


    /**
     * Saves a chat choice taken from the fixed ApiConstants.SOCKET_URL_LIST. An index beyond that
     * array is ignored, and nothing is written when it equals the stored index. Example: selection
     * 1, stored 0 and a list of two entries sets SOCKET_URL to entry 1 and stores both the URL and
     * the index.
     */
    private static void saveChatSelectResule(int[] ltsSelected) {
        if (ltsSelected[0] < ApiConstants.SOCKET_URL_LIST.length) {

            int index = SPUtils.getInstance().getInt(AppConstants.LTS_SELECT_KEY, 0);


            if (ltsSelected[0] != index) {

                Utils.myShowToast(BaseApplication.getInstance(), "聊天室更换成功，快去试试吧");
                ApiConstants.SOCKET_URL = ApiConstants.SOCKET_URL_LIST[ltsSelected[0]];
                SPUtils.getInstance().put(AppConstants.LTS_SELECT_VALUE, ApiConstants.SOCKET_URL);
                SPUtils.getInstance().put(AppConstants.LTS_SELECT_KEY, ltsSelected[0]);
            }

        }
    }


    /**
     * Same rule as saveChatSelectResule, applied to ApiConstants.APP_DOMAIN_LIST and the line
     * keys. An index beyond the array or equal to the stored index writes nothing.
     */
    private static void saveXianLuSelectResule(int[] xianluSelected) {
        if (xianluSelected[0] < ApiConstants.APP_DOMAIN_LIST.length) {

            int index = SPUtils.getInstance().getInt(AppConstants.SIAN_LU_SELECT_KEY, 0);


            if (xianluSelected[0] != index) {

                Utils.myShowToast(BaseApplication.getInstance(), "线路更换成功,需重启App方可使用");

                String domain = ApiConstants.APP_DOMAIN_LIST[xianluSelected[0]];

                SPUtils.getInstance().put(AppConstants.SIAN_LU_SELECT_VALUE, domain);
                SPUtils.getInstance().put(AppConstants.SIAN_LU_SELECT_KEY, xianluSelected[0]);
            }

        }

    }


    /**
     * Maps stored indices 0 to 3 for lines and 0 to 1 for chat onto their marker views. Any other
     * stored value leaves the arrays and views unchanged. The save that follows receives the
     * stored index itself, so it finds no change and writes nothing.
     */
    private static void initXianLuAndLTS(int[] xianluSelected, int[] ltsSelected, TextView xianLu0, TextView xianLu1, TextView xianLu2, TextView xianLu3, TextView lts0, TextView lts1) {

        int xianluIndex = SPUtils.getInstance().getInt(AppConstants.SIAN_LU_SELECT_KEY, 0);
        int ltsIndex = SPUtils.getInstance().getInt(AppConstants.LTS_SELECT_KEY, 0);

        if (xianluIndex == 0) {
            setXianLuSelect(xianluSelected, xianLu0, xianLu1, xianLu2, xianLu3, 0);
        } else if (xianluIndex == 1) {
            setXianLuSelect(xianluSelected, xianLu0, xianLu1, xianLu2, xianLu3, 1);
        } else if (xianluIndex == 2) {
            setXianLuSelect(xianluSelected, xianLu0, xianLu1, xianLu2, xianLu3, 2);
        } else if (xianluIndex == 3) {
            setXianLuSelect(xianluSelected, xianLu0, xianLu1, xianLu2, xianLu3, 3);
        }

        if (ltsIndex == 0) {
            setLTSSelect(ltsSelected, lts0, lts1, 0);
        }
        if (ltsIndex == 1) {
            setLTSSelect(ltsSelected, lts0, lts1, 1);
        }

    }


    /**
     * All four markers are hidden first so that exactly one shows afterwards; an index outside 0
     * to 3 leaves all four hidden while still recording the index.
     */
    private static void setXianLuSelect(int[] xianluSelected, TextView xianLu0, TextView xianLu1, TextView xianLu2, TextView xianLu3, int index) {
        xianluSelected[0] = index;


        xianLu0.setVisibility(View.GONE);
        xianLu1.setVisibility(View.GONE);
        xianLu2.setVisibility(View.GONE);
        xianLu3.setVisibility(View.GONE);


        if (index == 0) {

            xianLu0.setVisibility(View.VISIBLE);
        } else if (index == 1) {

            xianLu1.setVisibility(View.VISIBLE);
        } else if (index == 2) {


            xianLu2.setVisibility(View.VISIBLE);
        } else if (index == 3) {


            xianLu3.setVisibility(View.VISIBLE);
        }
        // The save runs after the markers are updated, so the UI reflects the choice even when the
        // save step writes nothing.
        saveXianLuSelectResule(xianluSelected);
    }

    /**
     * Two-marker version of setXianLuSelect for the chat choice; an index other than 0 or 1 hides
     * both markers.
     */
    private static void setLTSSelect(int[] ltsSelected, TextView lts0, TextView lts1, int index) {
        ltsSelected[0] = index;


        lts0.setVisibility(View.GONE);
        lts1.setVisibility(View.GONE);

        if (index == 0) {

            lts0.setVisibility(View.VISIBLE);
        } else if (index == 1) {

            lts1.setVisibility(View.VISIBLE);
        }
        saveChatSelectResule(ltsSelected);
    }


    /**
     * type 1 highlights the first tab and shows its list; any other value highlights the second
     * tab. The inactive tab gets a transparent background and the 0b8e40 text color.
     */
    public static void setVisibilityStatus(Activity activity, int type, TextView jsdTab, RecyclerView jsdTabList, TextView ltsTab, RecyclerView ltsTabList) {

        if (type == 1) {

            jsdTab.setTextColor(activity.getResources().getColor(R.color.white));
            jsdTab.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_6_top_life);
            jsdTabList.setVisibility(View.VISIBLE);

            ltsTab.setTextColor(activity.getResources().getColor(R.color.color_0b8e40));
            ltsTab.setBackgroundResource(R.color.transparent);
            ltsTabList.setVisibility(View.GONE);
        } else {

            jsdTab.setTextColor(activity.getResources().getColor(R.color.color_0b8e40));
            jsdTab.setBackgroundResource(R.color.transparent);
            jsdTabList.setVisibility(View.GONE);

            ltsTab.setTextColor(activity.getResources().getColor(R.color.white));
            ltsTab.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_6_top_righ);
            ltsTabList.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 发布选择对话框
     *
     * @return 对话框（不显示）
     */

    public static Dialog showPublishSelectDialog(Activity activity, List<ArticleBean> list, OnItemClickListener listener) {


        // A row click forwards the ArticleBean to listener and leaves the dialog open, so the
        // listener decides whether to dismiss. The dialog is returned unshown.
        final Dialog dias = new Dialog(activity, R.style.edit_AlertDialog_style);
        dias.setContentView(R.layout.dialog_publish_select);

        ImageView ivClose = dias.findViewById(R.id.close);
        TextView tvTitle = dias.findViewById(R.id.tv_title);
        RecyclerView recyclerView = dias.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

        PublishSelectAdapter adapter = new PublishSelectAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleBean lines = (ArticleBean) adapter.getItem(position);
                listener.onItemClick(lines);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dias.dismiss();
            }
        });

        dias.setCanceledOnTouchOutside(false);
        //设置弹窗位置
        Window dialogWindow = dias.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dias.onWindowAttributesChanged(lp);
        return dias;
    }


    /**
     * Callback for showPublishSelectDialog; it receives the tapped list item.
     */
    public interface OnItemClickListener {

        void onItemClick(ArticleBean bean);
    }


    /**
     * Callback for showWithdrawDialog's submit button. It gets the trimmed amount and password
     * exactly as typed, including empty strings.
     */
    public interface WithdrawInterface {

        void submitData(String money, String tranPaw);
    }
}
