/*
 * Assigns ToolsYaoYiYaoActivtiy's back icon and its two result containers from the layout, looking
 * them up in the window's decor view when no root view is given; unbind clears the three fields
 * again.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class ToolsYaoYiYaoActivtiy_ViewBinding implements Unbinder {
  private ToolsYaoYiYaoActivtiy target;

  public ToolsYaoYiYaoActivtiy_ViewBinding(ToolsYaoYiYaoActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  public ToolsYaoYiYaoActivtiy_ViewBinding(ToolsYaoYiYaoActivtiy target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the back field maps to
    // the title_back id.
    target.back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'back'", ImageView.class);
    target.yao_result = Utils.findRequiredViewAsType(source, R.id.yao_result, "field 'yao_result'", LinearLayout.class);
    target.result_layout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'result_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ToolsYaoYiYaoActivtiy target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.yao_result = null;
    target.result_layout = null;
  }
}
