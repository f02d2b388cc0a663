package com.app.lhcs.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the fragment's views by id, and clears them on unbind.
 */
public class DiscountsActiFragment_ViewBinding implements Unbinder {
  private DiscountsActiFragment target;

  @UiThread
  public DiscountsActiFragment_ViewBinding(DiscountsActiFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or holds a view of another type. Both fields are set
    // before the fragment uses them.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountsActiFragment target = this.target;
    // A second unbind throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null.
    target.recycler = null;
    target.refreshLayout = null;
  }
}
