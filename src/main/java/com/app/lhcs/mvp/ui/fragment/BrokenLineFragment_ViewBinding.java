/*
 * Binds BrokenLineFragment's chart, text and container fields to views in its inflated layout. The
 * constructor finds each required view by id with the expected type and stores it on the fragment.
 * unbind clears all seven fields and can run only once.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.github.mikephil.charting.charts.LineChart;

public class BrokenLineFragment_ViewBinding implements Unbinder {
  private BrokenLineFragment target;

  public BrokenLineFragment_ViewBinding(BrokenLineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent or the view has another type. The message
    // names the field involved.
    target.hot_chart = Utils.findRequiredViewAsType(source, R.id.hot_chart, "field 'hot_chart'", LineChart.class);
    target.cold_chart = Utils.findRequiredViewAsType(source, R.id.cold_chart, "field 'cold_chart'", LineChart.class);
    target.hot_title = Utils.findRequiredViewAsType(source, R.id.hot_title, "field 'hot_title'", TextView.class);
    target.cold_title = Utils.findRequiredViewAsType(source, R.id.cold_title, "field 'cold_title'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", RelativeLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BrokenLineFragment target = this.target;
    // Dropping the target first makes a repeated unbind throw rather than clearing an
    // already-released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the fragment's references to the old view hierarchy.
    target.hot_chart = null;
    target.cold_chart = null;
    target.hot_title = null;
    target.cold_title = null;
    target.number = null;
    target.data_layout = null;
    target.no_data = null;
  }
}
