/*
 * Finds the number picker's views by id, type-checks them into the target's fields, and gives four
 * views a debouncing listener that forwards to target.onClick. Eighteen fields are bound. The back
 * arrow gets a listener but no field, so it is found with findRequiredView alone. The saved View
 * fields let unbind detach every listener after it has nulled the fields, once binding has run.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.app.lhcs.app.view.MyFlowLayout;

/**
 * Binds the number picker's groups, boxes and buttons to NumberToolsActivity's fields and sends the
 * clicks on back, copy, share and empty to its onClick. unbind undoes both and may run only once.
 */
public class NumberToolsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; a null value here means the bindings were already released.
   */
  private NumberToolsActivity target;

  /**
   * The back arrow's view, the one listener view with no target field.
   */
  private View titleBackView;

  private View copyResultView;

  private View shareResultView;

  private View emptyBoxView;

  /**
   * Searches from the window's decor view, so the content view must be set before this runs.
   */
  public NumberToolsActivity_ViewBinding(NumberToolsActivity target) {
    // Delegates, so both constructors bind the same eighteen fields and four listeners.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or its view has another type.
   */
  public NumberToolsActivity_ViewBinding(final NumberToolsActivity target, View source) {
    // Stored before any lookup; if a later lookup throws, the fields bound up to that point stay
    // set on the target.
    this.target = target;

    // Reused for each view that needs a listener: found untyped, then cast for its field where it
    // has one.
    View view;
    // The flow layouts and check boxes are bound with one call each, which fails at bind time if
    // the layout holds another view type under the id.
    target.big_dan_flow = Utils.findRequiredViewAsType(source, R.id.big_dan_flow, "field 'big_dan_flow'", MyFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.copy_result, "field 'copy_result' and method 'onClick'");
    target.copy_result = Utils.castView(view, R.id.copy_result, "field 'copy_result'", TextView.class);
    // Kept so unbind can remove the listener after the target's fields are cleared.
    copyResultView = view;
    // The debouncing listener ignores a second tap that comes before the next main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the single onClick tell copy, share, empty and back apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_result, "field 'share_result' and method 'onClick'");
    target.share_result = Utils.castView(view, R.id.share_result, "field 'share_result'", TextView.class);
    shareResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of these must be a CheckBox in the layout, or the cast check throws here.
    target.dan = Utils.findRequiredViewAsType(source, R.id.dan, "field 'dan'", CheckBox.class);
    target.shuan = Utils.findRequiredViewAsType(source, R.id.shuan, "field 'shuan'", CheckBox.class);
    target.big = Utils.findRequiredViewAsType(source, R.id.big, "field 'big'", CheckBox.class);
    target.small = Utils.findRequiredViewAsType(source, R.id.small, "field 'small'", CheckBox.class);
    target.jiaqin = Utils.findRequiredViewAsType(source, R.id.jiaqin, "field 'jiaqin'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.empty_box, "field 'empty_box' and method 'onClick'");
    target.empty_box = Utils.castView(view, R.id.empty_box, "field 'empty_box'", TextView.class);
    emptyBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yeshou = Utils.findRequiredViewAsType(source, R.id.yeshou, "field 'yeshou'", CheckBox.class);
    target.color_layout = Utils.findRequiredViewAsType(source, R.id.color_layout, "field 'color_layout'", MyFlowLayout.class);
    target.tail_layout = Utils.findRequiredViewAsType(source, R.id.tail_layout, "field 'tail_layout'", MyFlowLayout.class);
    target.animl_layout = Utils.findRequiredViewAsType(source, R.id.animl_layout, "field 'animl_layout'", MyFlowLayout.class);
    target.wuxing_group = Utils.findRequiredViewAsType(source, R.id.wuxing_group, "field 'wuxing_group'", MyFlowLayout.class);
    target.duan_layout = Utils.findRequiredViewAsType(source, R.id.duan_layout, "field 'duan_layout'", MyFlowLayout.class);
    target.head_layout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'head_layout'", MyFlowLayout.class);
    target.eventOddColor_layout = Utils.findRequiredViewAsType(source, R.id.eventOddColor_layout, "field 'eventOddColor_layout'", MyFlowLayout.class);
    target.result_group = Utils.findRequiredViewAsType(source, R.id.result_group, "field 'result_group'", MyFlowLayout.class);
    // The description names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fields are nulled.
    NumberToolsActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor gave the activity.
    target.big_dan_flow = null;
    target.copy_result = null;
    target.share_result = null;
    target.dan = null;
    target.shuan = null;
    target.big = null;
    target.small = null;
    target.jiaqin = null;
    target.empty_box = null;
    target.yeshou = null;
    target.color_layout = null;
    target.tail_layout = null;
    target.animl_layout = null;
    target.wuxing_group = null;
    target.duan_layout = null;
    target.head_layout = null;
    target.eventOddColor_layout = null;
    target.result_group = null;

    // Each anonymous listener captured target, so detaching it keeps the views from holding the
    // activity after unbind.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    copyResultView.setOnClickListener(null);
    copyResultView = null;
    shareResultView.setOnClickListener(null);
    shareResultView = null;
    emptyBoxView.setOnClickListener(null);
    emptyBoxView = null;
  }
}
