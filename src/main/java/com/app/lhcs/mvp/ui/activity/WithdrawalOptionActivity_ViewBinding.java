/*
 * Connects WithdrawalOptionActivity's view fields and click handler to its layout, and can undo
 * that. The constructor looks up each id under a source view, casts it to the field's type, and
 * sends clicks on title_back and tvZXKF to onViewClicked through debouncing listeners. unbind
 * nulls every field and detaches those two listeners, and it can run only once.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawalOptionActivity_ViewBinding implements Unbinder {
  private WithdrawalOptionActivity target;

  private View titleBackView;

  private View tvZXKFView;

  @UiThread
  public WithdrawalOptionActivity_ViewBinding(WithdrawalOptionActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalOptionActivity_ViewBinding(final WithdrawalOptionActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is absent or the view has
    // the wrong type, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    // Kept so that unbind can remove the click listener after the target's fields are cleared.
    titleBackView = view;
    // The debouncing listener suppresses rapid repeated clicks, so one tap cannot trigger
    // onViewClicked several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.icJilu = Utils.findRequiredViewAsType(source, R.id.ic_jilu, "field 'icJilu'", ImageView.class);
    target.icHongbao = Utils.findRequiredViewAsType(source, R.id.ic_hongbao, "field 'icHongbao'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvZXKF, "field 'tvZXKF' and method 'onViewClicked'");
    target.tvZXKF = Utils.castView(view, R.id.tvZXKF, "field 'tvZXKF'", TextView.class);
    tvZXKFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalOptionActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.icJilu = null;
    target.icHongbao = null;
    target.titleRightText = null;
    target.recycler = null;
    target.tvZXKF = null;
    target.refreshLayout = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    tvZXKFView.setOnClickListener(null);
    tvZXKFView = null;
  }
}
