/*
 * Binds the views of OnlineRechargeActivity to its fields and sends taps on the back and commit
 * views to its onViewClick method. The constructor looks up each of the sixteen field views by id
 * and checks its type. It attaches debouncing listeners to the two clickable views and keeps those
 * views so unbind can detach them. unbind clears every bound field and both listeners, and it may
 * run only once per binding.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.app.lhcs.app.view.LollipopFixedWebView;

public class OnlineRechargeActivity_ViewBinding implements Unbinder {
  private OnlineRechargeActivity target;

  private View titleBackClickView;

  private View commitClickView;

  @UiThread
  public OnlineRechargeActivity_ViewBinding(OnlineRechargeActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineRechargeActivity_ViewBinding(final OnlineRechargeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the layout has no view with this id;
    // castView likewise throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackClickView = view;
    // The debouncing listener drops further taps on any debounced view until the main thread runs
    // the post queued by the first tap, so a fast double tap on back or commit reaches onViewClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_get = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tv_get'", TextView.class);
    target.tv_get_num = Utils.findRequiredViewAsType(source, R.id.tv_get_num, "field 'tv_get_num'", TextView.class);
    target.rv_bank_list = Utils.findRequiredViewAsType(source, R.id.rv_bank_list, "field 'rv_bank_list'", RecyclerView.class);
    target.recharge_option = Utils.findRequiredViewAsType(source, R.id.recharge_option, "field 'recharge_option'", RecyclerView.class);
    target.tv_get_bonus = Utils.findRequiredViewAsType(source, R.id.tv_get_bonus, "field 'tv_get_bonus'", TextView.class);
    target.gg = Utils.findRequiredViewAsType(source, R.id.gg, "field 'gg'", TextView.class);
    // The tips view must be the LollipopFixedWebView type, or the cast fails.
    target.tv_tieshi = Utils.findRequiredViewAsType(source, R.id.tv_tieshi, "field 'tv_tieshi'", LollipopFixedWebView.class);
    // tv_commit is looked up only to receive clicks; no activity field holds it, so
    // commitClickView is the only reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClick'");
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineRechargeActivity target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind call throw
    // instead of clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.tvFee = null;
    target.tv_rate = null;
    target.tv_get = null;
    target.tv_get_num = null;
    target.rv_bank_list = null;
    target.recharge_option = null;
    target.tv_get_bonus = null;
    target.gg = null;
    target.tv_tieshi = null;

    // Removing the listeners drops the anonymous classes that captured target, so these views no
    // longer hold a reference to the activity.
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
