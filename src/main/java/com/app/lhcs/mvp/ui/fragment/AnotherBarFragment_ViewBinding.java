/*
 * ButterKnife binding for AnotherBarFragment: the constructor finds number and chart in the
 * inflated view, and unbind clears both.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.github.mikephil.charting.charts.BarChart;

public class AnotherBarFragment_ViewBinding implements Unbinder {
  private AnotherBarFragment target;

  @UiThread
  public AnotherBarFragment_ViewBinding(AnotherBarFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or its view has another type.
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnotherBarFragment target = this.target;
    // Unbinding twice throws because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.chart = null;
  }
}
