/*
 * Binds FindAllFragment's views. The constructor looks up each required view in the inflated
 * layout, failing if one is missing or has the wrong type, and routes clicks on the search and
 * apply views to onViewClicked. unbind must follow the constructor exactly once; it clears the
 * fragment's view fields and detaches both click listeners.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindAllFragment_ViewBinding implements Unbinder {
  private FindAllFragment target;

  /**
   * Held only so unbind can remove the click listener from the search view.
   */
  private View view7f090864;

  private View view7f090670;

  public FindAllFragment_ViewBinding(final FindAllFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f090864 = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tvApply, "field 'tvApply'", TextView.class);
    view7f090670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindAllFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.tvApply = null;

    view7f090864.setOnClickListener(null);
    view7f090864 = null;
    view7f090670.setOnClickListener(null);
    view7f090670 = null;
  }
}
