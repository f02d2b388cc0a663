/*
 * Connects AccCaijinFragment to its inflated layout. The constructor finds each view by id, casts
 * it to the expected type and assigns it to the fragment's field, and it routes clicks on four
 * views to onViewClicked through debouncing listeners. unbind reverses all of this: it clears the
 * fields and removes the listeners so that neither side keeps references to the other.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccCaijinFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind call finds null and throws.
   */
  private AccCaijinFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners later.
   */
  private View rlSettingAccountView;

  private View ll2View;

  private View commitView;

  /**
   * ll_filter has no field on the fragment, so this is the only reference to it that unbind can
   * use.
   */
  private View llFilterView;

  @UiThread
  public AccCaijinFragment_ViewBinding(final AccCaijinFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the layout has no view with this id or if it is not a TextView; the description
    // string names the field in that failure.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.oldMoney = Utils.findRequiredViewAsType(source, R.id.old_money, "field 'oldMoney'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_account, "field 'rlSettingAccount' and method 'onViewClicked'");
    target.rlSettingAccount = Utils.castView(view, R.id.rl_setting_account, "field 'rlSettingAccount'", RelativeLayout.class);
    rlSettingAccountView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, then forwards the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = Utils.castView(view, R.id.ll_2, "field 'll2'", LinearLayout.class);
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSet = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tvSet'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.tv_frozen = Utils.findRequiredViewAsType(source, R.id.tv_frozen, "field 'tv_frozen'", TextView.class);
    target.tv_frozen_num = Utils.findRequiredViewAsType(source, R.id.tv_frozen_num, "field 'tv_frozen_num'", TextView.class);
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    target.iv_filter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    // Bound only for its click and not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onViewClicked'");
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccCaijinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.tv1 = null;
    target.oldMoney = null;
    target.tv2 = null;
    target.rlSettingAccount = null;
    target.ll2 = null;
    target.commit = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.tvSet = null;
    target.top = null;
    target.tv_frozen = null;
    target.tv_frozen_num = null;
    target.tv_filter = null;
    target.iv_filter = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // holding the fragment.
    rlSettingAccountView.setOnClickListener(null);
    rlSettingAccountView = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    commitView.setOnClickListener(null);
    commitView = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
  }
}
