package com.app.lhcs.app.view.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.aspsine.irecyclerview.IRecyclerView;

/**
 * Written by hand in ButterKnife's generated shape: StatisticalInfoDialog declares grid_view and
 * root_view without annotations and calls ButterKnife.bind(this), so this binding is the one that
 * fills them (from the dialog's decor view).
 */
public class StatisticalInfoDialog_ViewBinding implements Unbinder {
  private StatisticalInfoDialog target;

  @UiThread
  public StatisticalInfoDialog_ViewBinding(StatisticalInfoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticalInfoDialog_ViewBinding(final StatisticalInfoDialog target, View source) {
    this.target = target;

    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", IRecyclerView.class);
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StatisticalInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid_view = null;
    target.root_view = null;
  }
}
