/*
 * Collects a real name and a six-digit transaction password, checks both locally, and passes them
 * with the stored token to the injected presenter through bandTransPassword. The presenter answers
 * through the View contract methods: loading state, messages, and bandTransPasswordSuccess. On
 * success the activity posts an event, saves a flag, and reads the launching intent's extras
 * (inType, isBandCard, isBandCg) to pick the next screen. The @BindView fields stay null until
 * ButterKnife.bind runs in onCreate.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerNewSetTransPwdComponent;
import com.app.lhcs.mvp.contract.NewSetTransPwdContract;
import com.app.lhcs.mvp.presenter.NewSetTransPwdPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Implements the contract's View so the presenter can show or hide the loading dialog, show
 * messages, close the screen, and report a successful save.
 */
public class NewSetTransPwdActivity extends BaseActivity<NewSetTransPwdPresenter> implements NewSetTransPwdContract.View {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.rlTitleLayout)
    RelativeLayout rlTitleLayout;

    @BindView(R.id.etSetName)
    EditText etSetName;
    @BindView(R.id.etSetTransPwd)
    EditText etSetTransPwd;
    @BindView(R.id.btSubmitRequest)
    Button btSubmitRequest;
    @BindView(R.id.tvInputPwdHintText)
    TextView tvInputPwdHintText;


    /**
     * Builds the Dagger component from the app component and this view, then injects; mPresenter
     * is set this way, through NewSetTransPwdActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewSetTransPwdComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_set_trans_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("支付密码");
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
         // Presenter messages use the same centred toast as the local validation errors, so all
         // feedback looks alike.
         myShowToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before ArmsUtils is asked to start anything.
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
        // Fills the @BindView fields and the click handlers through
        // NewSetTransPwdActivity_ViewBinding; code that reads those fields before this line sees
        // null.
        ButterKnife.bind(this);
    }
    /**
     * Both the back arrow and the submit button come here; the clicked view's id picks the branch.
     */
    @OnClick({R.id.btSubmitRequest, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.btSubmitRequest:
                // Starting from "" and appending the trimmed text always leaves a non-null string,
                // so input made only of spaces becomes "" and fails the checks below.
                String setNameStr = "";
                String setTransPwd = "";
                setNameStr+=etSetName.getText().toString().trim();
                setTransPwd+=etSetTransPwd.getText().toString().trim();
                // The name is checked first, so with both fields wrong only the name message
                // shows. The password must be exactly 6 characters after trimming: "12345" and
                // "1234567" are both rejected. Whether the characters are digits is not checked
                // here.
                if (setNameStr.length()<1) {
                    myShowToast("请输入您的真实姓名");
                }else if (setTransPwd.length()!=6){
                    myShowToast("请输入6位支付密码");
                }else {
                    // Request parameters are token (read from SPUtils under "token"), realName and
                    // transPassword.
                    Map<String,String>map=new HashMap<>();
                    map.put("token", SPUtils.getInstance().getString("token"));
                    map.put("realName",setNameStr);
                    map.put("transPassword",setTransPwd);
                   mPresenter.bandTransPassword(map);
                }
                break;
        }
    }

    public void myShowToast(String message){
        // Concatenating with "" turns a null message into the text "null" instead of throwing; the
        // toast is centred on screen.
        Toast toast= Toast.makeText(NewSetTransPwdActivity.this,""+message,Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    @Override
    public void bandTransPasswordSuccess(String message) {
        myShowToast(""+message);
        // Subscribers to the "newSetTransPwdActivity" tag receive true, and the saved
        // isSetPassword flag tells later screens that a password now exists.
        EventBus.getDefault().post(true,"newSetTransPwdActivity");
        SPUtils.getInstance().put("isSetPassword",true);
        String inType;
        // With no extras, none of the routing below runs and this screen stays open after the
        // toast.
        if (getIntent().getExtras()!=null){
            // A missing inType becomes "", which reaches the default branch (-1); no case of the
            // second switch matches -1, so nothing is opened or closed.
            inType=getIntent().getExtras().getString("inType","");
            boolean isBandCard=getIntent().getExtras().getBoolean("isBandCard",false);
            boolean isBandCg=getIntent().getExtras().getBoolean("isBandCg",false);

            // Map the entry type to the follow-up navigation route
            int delayMillis=0;
            // Turns inType into the route code used by the next switch, e.g. "2" → 4, "3" → 5, "5"
            // → 1, "8" → 2, "9" → 3.
            switch (inType){
                case "1":
                    delayMillis=0;
                    break;
                case "2":
                    delayMillis=4;
                    break;
                case "3":
                    delayMillis=5;
                    break;
                case "4":
                    delayMillis=6;
                    break;
                case "5":
                    delayMillis=1;
                    break;
                case "6":
                    delayMillis=7;
                    break;
                case "7":
                    delayMillis=8;
                    break;
                case "8":
                    delayMillis=2;
                    break;
                case "9":
                    delayMillis=3;
                    break;
                default:
                    delayMillis=-1;
                    break;
            }
            switch (delayMillis){
                case 0:
                    // Code 0 (inType "1") only closes this screen and returns to the caller.
                    killMyself();
                    break;
                //绑定
                case 1:
                    // Code 1 (inType "5") opens CGPayBankActivity, always with inType "5".
                    Intent intent5=new Intent(this,CGPayBankActivity.class);
                    intent5.putExtra("inType","5");
                    startActivity(intent5);
                    finish();

                    break;
                // Codes 4 and 5 (inType "2" and "3") share the bank card check.
                case 4:
                case 5:
                    //是否绑定了交易卡
                    if (!isBandCard){
                        // The original inType is passed on so BindingTransCardActivity knows which
                        // flow it was entered from.
                        Intent intent=new Intent(this, BindingTransCardActivity.class);
                        intent.putExtra("inType",inType);
                        startActivity(intent);
                        killMyself();
                    }else {
                        // With a card already bound, only inType "3" continues to
                        // WithdrawMonryActivity; inType "2" just closes.
                        if ("3".equals(inType)){
                            Intent withdrawIntent=new Intent(this,WithdrawMonryActivity.class);
                            startActivity(withdrawIntent);
                        }
                        finish();
                    }

                    break;

                case 6:
                    //是否绑定了过程账户
                    if (isBandCg){
                        Intent intent6=new Intent(this,WithdrawMonryActivity.class);
                        intent6.putExtra("type",1);
                        startActivity(intent6);
                    }else {
                        Intent intent6=new Intent(this,CGPayBankActivity.class);
                        intent6.putExtra("inType","4");
                        startActivity(intent6);
                    }

                    finish();
                    break;
                case 7:

                    // Code 7 (inType "6") opens BGPayBankActivity and closes this screen.
                    Intent intent7=new Intent(this,BGPayBankActivity.class);
                    startActivity(intent7);
                    killMyself();
                    break;
                case 8:
                    // Code 8 (inType "7") opens withdrawal with type 3 but does not finish, so
                    // this screen stays on the back stack.
                    Intent intent8=new Intent(this,WithdrawMonryActivity.class);
                    intent8.putExtra("type",3);
                    startActivity(intent8);
                    break;
                case 3:
                    // Codes 3 and 2 (inType "9" and "8") forward the original inType unchanged to
                    // CGPayBankActivity and close this screen.
                    Intent intent9=new Intent(this,CGPayBankActivity.class);
                    intent9.putExtra("inType",inType);
                    startActivity(intent9);
                    finish();
                    break;
                case 2:
                    Intent intent10=new Intent(this,CGPayBankActivity.class);
                    intent10.putExtra("inType",inType);
                    startActivity(intent10);
                    finish();
                    break;
            }
        }

    }
}
