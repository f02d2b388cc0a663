/*
 * Connects CGWalletActivity's view fields and its click handler to a view tree, and later
 * disconnects them. The constructor looks up each id in the source view, casts it to the field's
 * type and assigns it to the activity. Four of those views also get a listener that forwards to
 * onViewClicked, and their references are kept so unbind can detach them. unbind clears every
 * field and listener once, after which the binding cannot be reused.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class CGWalletActivity_ViewBinding implements Unbinder {
  private CGWalletActivity target;

  private View titleBackClickView;
  private View tvZXKFClickView;
  private View btSumbitOrderClickView;
  private View tvCGPayJCClickView;

  public CGWalletActivity_ViewBinding(CGWalletActivity target) {
    // With no explicit root, views are searched in the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CGWalletActivity_ViewBinding(final CGWalletActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, and the description string names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first is released, so
    // a fast double tap on submit does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable need only a typed lookup, so no reference to them is kept.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.edInputMonry = Utils.findRequiredViewAsType(source, R.id.edInputMonry, "field 'edInputMonry'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btSumbitOrder, "field 'btSumbitOrder' and method 'onViewClicked'");
    target.btSumbitOrder = Utils.castView(view, R.id.btSumbitOrder, "field 'btSumbitOrder'", Button.class);
    btSumbitOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZXKF, "field 'tvZXKF' and method 'onViewClicked'");
    target.tvZXKF = Utils.castView(view, R.id.tvZXKF, "field 'tvZXKF'", TextView.class);
    tvZXKFClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCGPayJC, "field 'tvCGPayJC' and method 'onViewClicked'");
    target.tvCGPayJC = Utils.castView(view, R.id.tvCGPayJC, "field 'tvCGPayJC'", TextView.class);
    tvCGPayJCClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTypeHint = Utils.findRequiredViewAsType(source, R.id.tvTypeHint, "field 'tvTypeHint'", TextView.class);
    target.llLJZCView = Utils.findRequiredViewAsType(source, R.id.llLJZCView, "field 'llLJZCView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CGWalletActivity target = this.target;
    // A second unbind throws instead of silently succeeding, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that reads them, such as initData or
    // onViewClicked, must not run after unbind.
    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.edInputMonry = null;
    target.btSumbitOrder = null;
    target.tvZXKF = null;
    target.tvCGPayJC = null;
    target.tvTypeHint = null;
    target.llLJZCView = null;

    // Removing the listeners means the kept views no longer hold the anonymous listeners that
    // reference target.
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    btSumbitOrderClickView.setOnClickListener(null);
    btSumbitOrderClickView = null;
    tvZXKFClickView.setOnClickListener(null);
    tvZXKFClickView = null;
    tvCGPayJCClickView.setOnClickListener(null);
    tvCGPayJCClickView = null;
  }
}
