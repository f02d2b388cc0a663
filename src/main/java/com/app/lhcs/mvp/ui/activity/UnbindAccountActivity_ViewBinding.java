/*
 * Connects UnbindAccountActivity's fields to the views in its layout and sends clicks on the back
 * icon, submit button and buy link to onViewClicked. The one-argument constructor looks views up
 * in the window's decor view. The three clickable views are also kept here, so unbind can remove
 * their listeners after clearing the activity's fields.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class UnbindAccountActivity_ViewBinding implements Unbinder {
  private UnbindAccountActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View backView;

  private View btUnbindSumbitView;

  private View tvBuyUnbindCardView;

  public UnbindAccountActivity_ViewBinding(UnbindAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnbindAccountActivity_ViewBinding(final UnbindAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView then checks that
    // the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvBindingName = Utils.findRequiredViewAsType(source, R.id.tvBindingName, "field 'tvBindingName'", TextView.class);
    target.tvLoginHintPhone = Utils.findRequiredViewAsType(source, R.id.tvLoginHintPhone, "field 'tvLoginHintPhone'", TextView.class);
    target.tvBindingNo = Utils.findRequiredViewAsType(source, R.id.tvBindingNo, "field 'tvBindingNo'", TextView.class);
    // The submit button is bound the same way, and its clicks reach onViewClicked under its own
    // id.
    view = Utils.findRequiredView(source, R.id.btUnbindSumbit, "field 'btUnbindSumbit' and method 'onViewClicked'");
    target.btUnbindSumbit = Utils.castView(view, R.id.btUnbindSumbit, "field 'btUnbindSumbit'", Button.class);
    btUnbindSumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApplyNo = Utils.findRequiredViewAsType(source, R.id.tvApplyNo, "field 'tvApplyNo'", TextView.class);
    target.tvUnbindCard = Utils.findRequiredViewAsType(source, R.id.tvUnbindCard, "field 'tvUnbindCard'", TextView.class);
    // The buy link is a TextView but is clickable just like the other two views.
    view = Utils.findRequiredView(source, R.id.tvBuyUnbindCard, "field 'tvBuyUnbindCard' and method 'onViewClicked'");
    target.tvBuyUnbindCard = Utils.castView(view, R.id.tvBuyUnbindCard, "field 'tvBuyUnbindCard'", TextView.class);
    tvBuyUnbindCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnbindAccountActivity target = this.target;
    // A second call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvBindingName = null;
    target.tvLoginHintPhone = null;
    target.tvBindingNo = null;
    target.btUnbindSumbit = null;
    target.tvApplyNo = null;
    target.tvUnbindCard = null;
    target.tvBuyUnbindCard = null;

    // The listeners are removed after the fields are cleared; the kept view references make this
    // possible once the activity's own fields are null.
    backView.setOnClickListener(null);
    backView = null;
    btUnbindSumbitView.setOnClickListener(null);
    btUnbindSumbitView = null;
    tvBuyUnbindCardView.setOnClickListener(null);
    tvBuyUnbindCardView = null;
  }
}
