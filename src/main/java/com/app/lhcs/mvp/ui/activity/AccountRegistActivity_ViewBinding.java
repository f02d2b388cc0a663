/*
 * Connects the registration activity's widget fields and click handling to its layout. The
 * constructor looks up each bound view in the source view, casts it to the field's type and
 * assigns it to the activity. It also wires the six clickable views, regist_getCode among them, to
 * onViewClicked through debouncing listeners. The clickable views are also kept in this object so
 * unbind can detach their listeners later. The one-argument constructor uses the window's decor
 * view as the source, so it needs the activity's content view to be set already. unbind clears
 * fields and listeners once, and a second call throws.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class AccountRegistActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs. Null afterwards marks the binding as cleared.
   */
  private AccountRegistActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners.
   */
  private View viewBack;

  private View viewSkip;

  private View viewHeader;

  private View viewRegist;

  private View viewValidateCodeImg;

  private View viewGetCode;

  public AccountRegistActivity_ViewBinding(AccountRegistActivity target) {
    // Uses the whole window as the search root for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public AccountRegistActivity_ViewBinding(final AccountRegistActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The description names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // A debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'onViewClicked'");
    target.skip = Utils.castView(view, R.id.skip, "field 'skip'", TextView.class);
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etRegistUserName = Utils.findRequiredViewAsType(source, R.id.etRegistUserName, "field 'etRegistUserName'", EditText.class);
    target.registEdPass = Utils.findRequiredViewAsType(source, R.id.regist_ed_pass, "field 'registEdPass'", EditText.class);
    target.registNextPass = Utils.findRequiredViewAsType(source, R.id.regist_next_pass, "field 'registNextPass'", EditText.class);
    target.registEdPhone = Utils.findRequiredViewAsType(source, R.id.regist_ed_phone, "field 'registEdPhone'", EditText.class);
    target.linearInputPass = Utils.findRequiredViewAsType(source, R.id.linear_input_pass, "field 'linearInputPass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.header, "field 'header' and method 'onViewClicked'");
    target.header = Utils.castView(view, R.id.header, "field 'header'", ImageView.class);
    viewHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.registName = Utils.findRequiredViewAsType(source, R.id.regist_name, "field 'registName'", EditText.class);
    target.registInvitationCode = Utils.findRequiredViewAsType(source, R.id.regist_invitation_code, "field 'registInvitationCode'", EditText.class);
    target.llIntiveCode = Utils.findRequiredViewAsType(source, R.id.llIntiveCode, "field 'llIntiveCode'", LinearLayout.class);
    target.linearInputInfo = Utils.findRequiredViewAsType(source, R.id.linear_input_info, "field 'linearInputInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'onViewClicked'");
    target.regist = Utils.castView(view, R.id.regist, "field 'regist'", Button.class);
    viewRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edValidateCode = Utils.findRequiredViewAsType(source, R.id.edValidateCode, "field 'edValidateCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivValidateCodeImg, "field 'ivValidateCodeImg' and method 'onViewClicked'");
    target.ivValidateCodeImg = Utils.castView(view, R.id.ivValidateCodeImg, "field 'ivValidateCodeImg'", ImageView.class);
    viewValidateCodeImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // regist_getCode has no field on the activity. Only its listener is attached, and its clicks
    // still reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.regist_getCode, "method 'onViewClicked'");
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountRegistActivity target = this.target;
    // The null target is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout views.
    target.back = null;
    target.title = null;
    target.skip = null;
    target.etRegistUserName = null;
    target.registEdPass = null;
    target.registNextPass = null;
    target.registEdPhone = null;
    target.linearInputPass = null;
    target.header = null;
    target.registName = null;
    target.registInvitationCode = null;
    target.llIntiveCode = null;
    target.linearInputInfo = null;
    target.regist = null;
    target.edValidateCode = null;
    target.ivValidateCodeImg = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewHeader.setOnClickListener(null);
    viewHeader = null;
    viewRegist.setOnClickListener(null);
    viewRegist = null;
    viewValidateCodeImg.setOnClickListener(null);
    viewValidateCodeImg = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
  }
}
