/*
 * Connects MasterColumnFragment's fields to the views in its inflated layout and routes clicks to
 * its handler. The constructor looks up each view by id and casts it to the field's type. It wires
 * tv_color, search and shaiXuan to onViewClicked through debouncing listeners, and keeps those
 * three views so their listeners can be removed later. unbind reverses all of this and may be
 * called only once.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.app.lhcs.app.view.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MasterColumnFragment_ViewBinding implements Unbinder {
  private MasterColumnFragment target;

  private View tvColorView;
  private View searchView;
  private View shaiXuanView;

  @UiThread
  public MasterColumnFragment_ViewBinding(final MasterColumnFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method. It is used only in the error raised when
    // the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_color, "field 'tvColor' and method 'onViewClicked'");
    target.tvColor = Utils.castView(view, R.id.tv_color, "field 'tvColor'", TextView.class);
    tvColorView = view;
    // A debouncing listener, so rapid repeated taps do not each reach onViewClicked. The fragment
    // also applies its own 1000 ms check for the filter view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read, not clicked, are looked up and cast in a single call, and no
    // reference to them is kept.
    target.Search = Utils.findRequiredViewAsType(source, R.id._search, "field 'Search'", ClearableEditText.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.shaiXuan, "field 'shaiXuan' and method 'onViewClicked'");
    target.shaiXuan = Utils.castView(view, R.id.shaiXuan, "field 'shaiXuan'", TextView.class);
    shaiXuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MasterColumnFragment target = this.target;
    // A second unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColor = null;
    target.Search = null;
    target.searchLl = null;
    target.search = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.shaiXuan = null;

    // Removing the listeners drops each anonymous listener's reference to the fragment.
    tvColorView.setOnClickListener(null);
    tvColorView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    shaiXuanView.setOnClickListener(null);
    shaiXuanView = null;
  }
}
