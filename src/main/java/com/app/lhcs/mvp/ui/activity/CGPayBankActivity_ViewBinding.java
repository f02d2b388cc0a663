/*
 * Connects CGPayBankActivity's fields to its layout views and sends three clickable views to the
 * single onViewClicked(View), which branches on view id: the back arrow, the submit button and the
 * tvZXKF text. The constructor resolves every id under the given root, by default the window decor
 * view, and writes each result into the activity's fields. unbind clears all of them, removes the
 * three listeners and may run only once.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class CGPayBankActivity_ViewBinding implements Unbinder {
  private CGPayBankActivity target;

  /**
   * The three click sources are kept only so that unbind can remove their listeners.
   */
  private View titleBackView;

  private View submitBankView;

  private View serviceView;

  @UiThread
  public CGPayBankActivity_ViewBinding(CGPayBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CGPayBankActivity_ViewBinding(final CGPayBankActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing or holds a different view type, so a
    // layout mismatch shows up as soon as the activity binds.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // The clicked view is passed on so that onViewClicked can switch on its id. Debouncing drops a
    // quick repeat tap.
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
    target.edInputAccount = Utils.findRequiredViewAsType(source, R.id.edInputAccount, "field 'edInputAccount'", EditText.class);
    // The submit button goes through the same handler, which checks the account input before it
    // opens the password dialog.
    view = Utils.findRequiredView(source, R.id.btSumbitBank, "field 'btSumbitBank' and method 'onViewClicked'");
    target.btSumbitBank = Utils.castView(view, R.id.btSumbitBank, "field 'btSumbitBank'", Button.class);
    submitBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tvZXKF text also goes through the shared handler, which asks the presenter for a
    // download address.
    view = Utils.findRequiredView(source, R.id.tvZXKF, "field 'tvZXKF' and method 'onViewClicked'");
    target.tvZXKF = Utils.castView(view, R.id.tvZXKF, "field 'tvZXKF'", TextView.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three text views are only looked up; initData rewrites their text for the Go and OKPay
    // variants.
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tvTypeName, "field 'tvTypeName'", TextView.class);
    target.tvTypeHint = Utils.findRequiredViewAsType(source, R.id.tvTypeHint, "field 'tvTypeHint'", TextView.class);
    target.tvTypeHint2 = Utils.findRequiredViewAsType(source, R.id.tvTypeHint2, "field 'tvTypeHint2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CGPayBankActivity target = this.target;
    // Unbinding twice is rejected, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.edInputAccount = null;
    target.btSumbitBank = null;
    target.tvZXKF = null;
    target.tvTypeName = null;
    target.tvTypeHint = null;
    target.tvTypeHint2 = null;

    // Clearing the listeners removes each anonymous listener's hold on the activity, along with
    // the saved view references.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    submitBankView.setOnClickListener(null);
    submitBankView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
