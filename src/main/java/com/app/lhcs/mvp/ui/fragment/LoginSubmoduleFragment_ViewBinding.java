/*
 * Binds the fragment's view fields to views found under a given root and routes clicks on six
 * views to onViewClicked. The constructor looks up each view by id and stores it in the fragment
 * field. For each clickable view it also keeps its own reference, so unbind can detach the
 * listener later. unbind may be called only once; it clears the fragment's fields and this
 * object's references, so the views are no longer held.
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

public class LoginSubmoduleFragment_ViewBinding implements Unbinder {
  private LoginSubmoduleFragment target;

  /**
   * One reference per clicked view, used only by unbind to clear that view's listener.
   */
  private View viewLoginGetCode;

  private View viewLogin;

  private View viewTvForget;

  private View viewRegist;

  private View viewLoginWx;

  /**
   * The tvZXKF view is held only here, because the fragment has no field for it; this reference
   * exists so unbind can detach its listener.
   */
  private View viewTvZXKF;

  public LoginSubmoduleFragment_ViewBinding(final LoginSubmoduleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from the source or
    // the view has a different type, so a layout missing any of these ids fails at binding time.
    target.tvLoginHintPhone = Utils.findRequiredViewAsType(source, R.id.tvLoginHintPhone, "field 'tvLoginHintPhone'", TextView.class);
    target.loginEdPhone = Utils.findRequiredViewAsType(source, R.id.login_ed_phone, "field 'loginEdPhone'", EditText.class);
    // Each clickable view is found once, cast into its fragment field, and given a listener that
    // forwards to onViewClicked, which then branches on the view id.
    view = Utils.findRequiredView(source, R.id.login_getCode, "field 'loginGetCode' and method 'onViewClicked'");
    target.loginGetCode = Utils.castView(view, R.id.login_getCode, "field 'loginGetCode'", TextView.class);
    viewLoginGetCode = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread re-enables
    // it, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginEdPass = Utils.findRequiredViewAsType(source, R.id.login_ed_pass, "field 'loginEdPass'", EditText.class);
    target.llLoginPwd = Utils.findRequiredViewAsType(source, R.id.llLoginPwd, "field 'llLoginPwd'", LinearLayout.class);
    target.loginEdCode = Utils.findRequiredViewAsType(source, R.id.login_ed_code, "field 'loginEdCode'", EditText.class);
    target.loginLinearCode = Utils.findRequiredViewAsType(source, R.id.login_linear_code, "field 'loginLinearCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    viewTvForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'onViewClicked'");
    target.regist = Utils.castView(view, R.id.regist, "field 'regist'", TextView.class);
    viewRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wx, "field 'loginWx' and method 'onViewClicked'");
    target.loginWx = Utils.castView(view, R.id.login_wx, "field 'loginWx'", ImageView.class);
    viewLoginWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZXKF, "method 'onViewClicked'");
    viewTvZXKF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginSubmoduleFragment target = this.target;
    // A second call throws instead of doing nothing, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, fragment code that touches these fields throws NullPointerException until
    // a new binding runs.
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

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the fragment through the anonymous listeners.
    viewLoginGetCode.setOnClickListener(null);
    viewLoginGetCode = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewTvForget.setOnClickListener(null);
    viewTvForget = null;
    viewRegist.setOnClickListener(null);
    viewRegist = null;
    viewLoginWx.setOnClickListener(null);
    viewLoginWx = null;
    viewTvZXKF.setOnClickListener(null);
    viewTvZXKF = null;
  }
}
