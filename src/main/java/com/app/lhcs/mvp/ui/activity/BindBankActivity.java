/*
 * Lets the user bind a lottery platform account, or edit an existing binding when an "id" extra is
 * present. initData fills in the fields in edit mode, loads a fixed tip into a web view and asks
 * the presenter for the platform list. exchangePlatformListSuccess turns that list into picker
 * labels, and showPicker builds the picker and preselects the platform matching bankId. Pressing
 * tv_bind checks the three inputs and builds a request map with the stored token. It then either
 * binds directly with a platformId or, in edit mode, first collects a transaction password through
 * SetPayPwdDialog.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.dialog.SetPayPwdDialog;
import com.app.lhcs.app.view.LollipopFixedWebView;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerBindBankComponent;
import com.app.lhcs.mvp.contract.BindBankContract;
import com.app.lhcs.mvp.model.bean.BankBean;
import com.app.lhcs.mvp.model.bean.PingtaiBean;
import com.app.lhcs.mvp.presenter.BindBankPresenter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.suntek.commonlibrary.utils.SystemUtils;
import com.suntek.commonlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BindBankActivity extends BaseActivity<BindBankPresenter> implements BindBankContract.View {
    @BindView(R.id.ed_my_name)
    EditText ed_my_name;
    @BindView(R.id.tv_bank_acc)
    EditText tv_bank_acc;
    @BindView(R.id.tv_bind)
    TextView tv_bind;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.ll_duplicate)
    LinearLayout ll_duplicate;
    @BindView(R.id.check_1)
    CheckBox check_1;
    @BindView(R.id.check_2)
    CheckBox check_2;
    @BindView(R.id.check_3)
    CheckBox check_3;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.title_back)
    ImageView title_back;
    @BindView(R.id.tv_tieshi)
    LollipopFixedWebView tv_tieshi;
    @BindView(R.id.rl_show_bank)
    RelativeLayout rl_show_bank;

    /**
     * Used by hideSoftInput to close the keyboard for the account field.
     */
    private InputMethodManager mInputManager;
    /**
     * Stays null until a non-empty platform list arrives; rl_show_bank checks this to choose
     * between opening the picker and showing a toast.
     */
    private OptionsPickerView pvOptions;
    /**
     * Platform list as received. Its positions match selectType, so a picker index maps straight
     * back to an entry here.
     */
    List<PingtaiBean.ListBean> bankData;

    private int bankId = 0;
    /**
     * A non-empty value means edit mode. It decides whether the platform row reacts to clicks and
     * which presenter call tv_bind makes.
     */
    String id = "";
    /**
     * Picker labels, one platform name per bankData entry, in the same order.
     */
    private List<String> selectType = new ArrayList<>();
    /**
     * The currently selected platform, set by the picker or by the preselect in showPicker;
     * tv_go_regester needs it to open the platform's url.
     */
    PingtaiBean.ListBean listBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindBankComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_bank;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        // In edit mode bankId comes from the extra and preselects the platform. In bind
        // mode the picker overwrites it.
        bankId = getIntent().getIntExtra("exchangePlatformId", 0);
        String accountNo = getIntent().getStringExtra("accountNo");
        String accountName = getIntent().getStringExtra("accountName");
        String platformName = getIntent().getStringExtra("platformName");
        // In edit mode the name cannot gain focus by touch and the platform row is not clickable,
        // so only the account number can be changed.
        if (!TextUtils.isEmpty(id)) {
            ed_my_name.setText(accountName);
            ed_my_name.setFocusableInTouchMode(false);
            tv_bank_acc.setText(accountNo);
            tv_bind.setText("修改");
            tv_bank.setText(platformName);
            rl_show_bank.setClickable(false);
        }
        title_name.setText("绑定彩票平台账号");
        mInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        tv_tieshi.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        tv_tieshi.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // links inside the tip text are not followed
                return true;
            }
        });
        // Returning true from the client above keeps any link in this text from navigating the
        // view.
        tv_tieshi.loadDataWithBaseURL(null, "小贴士：因安全原因，请使用本人属下平台账", "text/html; charset=UTF-8", "utf-8", null);
        // The platform request is the last step; the picker is built only when its response
        // arrives.
        mPresenter.exchangePlatformList();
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


    @OnClick({R.id.tv_go_regester, R.id.title_back, R.id.tv_bind, R.id.rl_show_bank})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_show_bank:
                // In edit mode the click is ignored, so the platform cannot be changed.
                if (TextUtils.isEmpty(id)) {
                    if (pvOptions != null)
                        pvOptions.show();
                    else
                        ToastUtils.showMessage(this, "暂无可选平台");
                }
                break;
            case R.id.tv_go_regester:
                // Opening the registration page needs a selected platform, either picked or
                // preselected, whose url and name go to WebActivity.
                if (listBean == null) {
                    ToastUtils.showMessage(this, "未选择额度转换平台");
                    return;
                }
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", listBean.getUrl());
                intent.putExtra("title", listBean.getName());
                startActivity(intent);
                break;
            case R.id.tv_bind:
                // The checks run in order: platform, name, then account. The first one that fails
                // shows a toast and no request is sent.
                if (TextUtils.isEmpty(tv_bank.getText().toString())) {
                    ToastUtils.showMessage(this, "未选择额度转换平台");
                    break;
                }
                if (TextUtils.isEmpty(ed_my_name.getText().toString())) {
                    ToastUtils.showMessage(this, "未填写姓名");
                    break;
                }
                if (TextUtils.isEmpty(tv_bank_acc.getText().toString())) {
                    ToastUtils.showMessage(this, "未填写账号");
                    break;
                }
                // Both paths share the token from SPUtils, the entered name and the account
                // number.
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("name", ed_my_name.getText().toString());
                map.put("platformAccountNo", tv_bank_acc.getText().toString());
                if (!TextUtils.isEmpty(id)) {
                    map.put("userPlatformId", id);
                    // In edit mode the change request is sent from the dialog's submitRequest
                    // callback, after the entered password is added under transPassword.
                    new SetPayPwdDialog(this, new SetPayPwdDialog.AddPayCardInterFace() {
                        @Override
                        public void submitRequest(String payPwd) {
                            map.put("transPassword", payPwd);
                            mPresenter.changeExchangePlatform(map);
                        }
                    }).show();
                } else {
                    // In bind mode platformId is the picked or preselected bankId, which starts at
                    // 0 when no extra is given.
                    map.put("platformId", bankId);
                    mPresenter.bindExchangePlatform(map);
                }
                break;
                default:
                    break;
        }

    }

    /**
     * 是否显示软键盘
     */
    private boolean isSoftInputShow() {
        // Treats a keyboard height above 50, as reported by SystemUtils, as the keyboard being
        // open.
        return SystemUtils.getKeyBoardHeight(this) > 50;
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {
        mInputManager.hideSoftInputFromWindow(tv_bank_acc.getWindowToken(), 0);
    }


    /**
     * A touch-down that reaches the activity hides the keyboard for the focused view. With
     * HIDE_NOT_ALWAYS it is not hidden if the user opened it explicitly.
     */
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }


    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void getBankListSuccess(List<BankBean> bankBeanBeans) {

    }

    @Override
    public void exchangePlatformListSuccess(List<PingtaiBean.ListBean> bankBeanBeans) {
        bankData = bankBeanBeans;
        // A null or empty list leaves pvOptions null, so tapping the platform row shows a toast
        // instead of a picker.
        if (bankData != null && bankData.size() != 0) {
            for (int i = 0; i < bankData.size(); i++) {
                selectType.add(bankData.get(i).getName());
            }
            showPicker();
        }
    }

    @Override
    public void bindExchangePlatformSuccess(String msg) {
        ArmsUtils.snackbarText(msg);
        // Only a new binding stores the "BINDBANK" flag; changeExchangePlatformSuccess finishes
        // without setting it.
        SPUtils.getInstance().put("BINDBANK", true);
        finish();
    }

    @Override
    public void changeExchangePlatformSuccess(String msg) {
        ArmsUtils.snackbarText(msg);
        finish();
    }


    @Override
    public void bindBankCardSuccess() {
        ArmsUtils.snackbarText("绑定成功");
        finish();
    }

    @Override
    public void bindBankCardDuplicate() {
        // Each suggestion is the trimmed name plus nextInt(99), which is 0 to 98; for example,
        // "li" can become "li42".
        String name = ed_my_name.getText().toString().trim();
        ed_my_name.setError("名称已占用！");
        check_1.setText(name + new Random().nextInt(99));
        check_2.setText(name + new Random().nextInt(99));
        check_3.setText(name + new Random().nextInt(99));
        // Checking any one box unchecks the other two, copies its text into the name field, moves
        // the cursor to the end and clears the error; unchecking does nothing.
        check_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (check_2.isChecked()) {
                        check_2.setChecked(false);
                    }
                    if (check_3.isChecked()) {
                        check_3.setChecked(false);
                    }
                    ed_my_name.setText(check_1.getText().toString().trim());
                    ed_my_name.setSelection(ed_my_name.getText().toString().length());
                    ed_my_name.setError(null);
                }
            }
        });
        check_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (check_1.isChecked()) {
                        check_1.setChecked(false);
                    }
                    if (check_3.isChecked()) {
                        check_3.setChecked(false);
                    }
                    ed_my_name.setText(check_2.getText().toString().trim());
                    ed_my_name.setSelection(ed_my_name.getText().toString().length());
                    ed_my_name.setError(null);
                }
            }
        });
        check_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (check_2.isChecked()) {
                        check_2.setChecked(false);
                    }
                    if (check_1.isChecked()) {
                        check_1.setChecked(false);
                    }
                    ed_my_name.setText(check_3.getText().toString().trim());
                    ed_my_name.setSelection(ed_my_name.getText().toString().length());
                    ed_my_name.setError(null);
                }
            }
        });
        // The suggestion panel appears only after all three listeners are attached.
        ll_duplicate.setVisibility(View.VISIBLE);
    }

    /**
     * Called only after bankData and selectType are filled, so the picker's options1 is a valid
     * index into bankData.
     */
    public void showPicker() {
        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A pick updates listBean, bankId and the label together, so tv_bind and
                // tv_go_regester see the same platform.
                listBean = bankData.get(options1);
                listBean.setSelect(true);
                bankId = listBean.getId();
                tv_bank.setText(listBean.getName());
                tv_bank.setTextColor(Color.BLACK);
            }
        }).setCancelColor(getBaseContext().getResources().getColor(R.color.color_0b8e40))
                .setSubmitColor(getBaseContext().getResources().getColor(R.color.color_0b8e40))
                .build();
        pvOptions.setPicker(selectType, null, null);
        // Preselects the entry whose id equals bankId. In edit mode that id comes from the extra,
        // so the registration link works without opening the picker; a bankId of 0 matches only a
        // platform whose id is 0.
        for (int i = 0; i < bankData.size(); i++) {
            if (bankId == bankData.get(i).getId()) {
                listBean = bankData.get(i);
                listBean.setSelect(true);
                bankId = listBean.getId();
                tv_bank.setText(listBean.getName());
                tv_bank.setTextColor(Color.BLACK);
            }
        }
    }
}
