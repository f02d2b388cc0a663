package com.app.lhcs.app.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.lhcs.R;

/**
 * Asks for the 6-digit payment password before a wallet operation. Confirm checks the length,
 * closes the dialog, clears the field and hands the password to
 * {@link AddPayCardInterFace#submitRequest(String)}; the caller sends it with its request, where
 * the server checks it. The same dialog may be shown again.
 */
public class SetPayPwdDialog extends Dialog {

    /** Receives the entered payment password. */
    public interface AddPayCardInterFace {
        void submitRequest(String payPwd);
    }

    private final AddPayCardInterFace mInterFace;
    private EditText etPayPwd;

    public SetPayPwdDialog(Context context, AddPayCardInterFace interFace) {
        super(context, R.style.edit_AlertDialog_style);
        this.mInterFace = interFace;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_pay_pwd);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        etPayPwd = findViewById(R.id.etPayPwd);
        TextView tvCancel = findViewById(R.id.tvPayPwdCancel);
        TextView tvSubmit = findViewById(R.id.tvPayPwdSubmit);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPayPwd.setText("");
                dismiss();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = etPayPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd) || pwd.length() != 6) {
                    Toast toast = Toast.makeText(getContext(), "请输入6位支付密码", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                etPayPwd.setText("");
                dismiss();
                if (mInterFace != null) {
                    mInterFace.submitRequest(pwd);
                }
            }
        });
    }
}
