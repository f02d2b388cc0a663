/*
 * Binds FindRecommendFragment's recycler, refresh layout, search box and search button from the
 * inflated layout, and sends debounced taps on the search button to onViewClicked. The button view
 * is kept here so unbind can remove its listener. unbind also nulls the four fragment fields and
 * throws if it is called a second time.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindRecommendFragment_ViewBinding implements Unbinder {
  private FindRecommendFragment target;

  private View tvSearchClickView;

  @UiThread
  public FindRecommendFragment_ViewBinding(final FindRecommendFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // One lookup serves both the tvSearch field and the click handler, so a missing tv_search
    // makes binding fail for both.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.etSearch = null;
    target.tvSearch = null;

    // Removing the listener releases the anonymous listener's captured reference to the fragment.
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
