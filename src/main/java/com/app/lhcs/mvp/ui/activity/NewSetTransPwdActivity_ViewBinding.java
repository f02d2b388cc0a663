/*
 * Binds NewSetTransPwdActivity's fields to views in its layout and wires its clicks. The
 * constructor looks up each id under the source view, casts it to the field's type, and attaches
 * debounced listeners to the back arrow and the submit button. Both listeners call onViewClicked
 * with the clicked view, so the activity tells them apart by id. unbind clears every field,
 * detaches both listeners, and may run only once.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class NewSetTransPwdActivity_ViewBinding implements Unbinder {
  private NewSetTransPwdActivity target;

  private View titleBackView;

  private View submitRequestView;

  public NewSetTransPwdActivity_ViewBinding(NewSetTransPwdActivity target) {
    // The one-argument form searches the whole window decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewSetTransPwdActivity_ViewBinding(final NewSetTransPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    // Kept so unbind can remove this listener later.
    titleBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled on the main thread, so a quick double tap on submit sends one request rather than
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.etSetName = Utils.findRequiredViewAsType(source, R.id.etSetName, "field 'etSetName'", EditText.class);
    target.etSetTransPwd = Utils.findRequiredViewAsType(source, R.id.etSetTransPwd, "field 'etSetTransPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btSubmitRequest, "field 'btSubmitRequest' and method 'onViewClicked'");
    target.btSubmitRequest = Utils.castView(view, R.id.btSubmitRequest, "field 'btSubmitRequest'", Button.class);
    submitRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInputPwdHintText = Utils.findRequiredViewAsType(source, R.id.tvInputPwdHintText, "field 'tvInputPwdHintText'", TextView.class);
  }

  @Override
  public void unbind() {
    NewSetTransPwdActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.etSetName = null;
    target.etSetTransPwd = null;
    target.btSubmitRequest = null;
    target.tvInputPwdHintText = null;

    // Removing the listeners stops the views from holding a reference to the activity through the
    // anonymous classes.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    submitRequestView.setOnClickListener(null);
    submitRequestView = null;
  }
}
