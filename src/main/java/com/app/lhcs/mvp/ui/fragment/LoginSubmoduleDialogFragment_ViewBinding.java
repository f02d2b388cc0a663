/*
 * Connects the fragment's layout views to its fields. The constructor looks up each required view
 * by id in the source view, casts it to the field's type and assigns it. For the five clickable
 * views it also keeps a reference and installs a debouncing click listener that forwards to
 * onViewClicked. unbind reverses this by nulling every field and removing each listener, and it
 * may run only once per binding.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class LoginSubmoduleDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private LoginSubmoduleDialogFragment target;

  /**
   * Kept so that unbind can detach the listeners after the fragment's fields are cleared.
   */
  private View loginGetCodeClickView;
  private View loginClickView;
  private View tvForgetClickView;
  private View registClickView;
  private View loginWxClickView;

  public LoginSubmoduleDialogFragment_ViewBinding(final LoginSubmoduleDialogFragment target,
                                                  View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, using the quoted description, if the id is missing from the
    // layout or the view has another type.
    target.tvLoginHintPhone = Utils.findRequiredViewAsType(source, R.id.tvLoginHintPhone, "field 'tvLoginHintPhone'", TextView.class);
    target.loginEdPhone = Utils.findRequiredViewAsType(source, R.id.login_ed_phone, "field 'loginEdPhone'", EditText.class);
    // Clickable views are found and cast in two steps, so the uncast View can also carry the
    // listener.
    view = Utils.findRequiredView(source, R.id.login_getCode, "field 'loginGetCode' and method 'onViewClicked'");
    target.loginGetCode = Utils.castView(view, R.id.login_getCode, "field 'loginGetCode'", TextView.class);
    loginGetCodeClickView = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loginEdPass = Utils.findRequiredViewAsType(source, R.id.login_ed_pass, "field 'loginEdPass'", EditText.class);
    target.llLoginPwd = Utils.findRequiredViewAsType(source, R.id.llLoginPwd, "field 'llLoginPwd'", LinearLayout.class);
    target.loginEdCode = Utils.findRequiredViewAsType(source, R.id.login_ed_code, "field 'loginEdCode'", EditText.class);
    target.loginLinearCode = Utils.findRequiredViewAsType(source, R.id.login_linear_code, "field 'loginLinearCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    tvForgetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'onViewClicked'");
    target.regist = Utils.castView(view, R.id.regist, "field 'regist'", TextView.class);
    registClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wx, "field 'loginWx' and method 'onViewClicked'");
    target.loginWx = Utils.castView(view, R.id.login_wx, "field 'loginWx'", ImageView.class);
    loginWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginSubmoduleDialogFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoginHintPhone = null;
    target.loginEdPhone = null;
    target.loginGetCode = null;
    target.loginEdPass = null;
    target.llLoginPwd = null;
    target.loginEdCode = null;
    target.loginLinearCode = null;
    target.login = null;
    target.tvForget = null;
    target.regist = null;
    target.loginWx = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
    loginGetCodeClickView.setOnClickListener(null);
    loginGetCodeClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    tvForgetClickView.setOnClickListener(null);
    tvForgetClickView = null;
    registClickView.setOnClickListener(null);
    registClickView = null;
    loginWxClickView.setOnClickListener(null);
    loginWxClickView = null;
  }
}
