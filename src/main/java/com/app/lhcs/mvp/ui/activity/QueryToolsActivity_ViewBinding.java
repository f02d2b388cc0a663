/*
 * Binds a QueryToolsActivity's views to its fields and sends clicks on four of them to its
 * onClick, then undoes all of it in unbind. The constructor looks each id up under a root view and
 * fails when a required view is missing. It also keeps the four clickable views in fields so
 * unbind can remove their listeners later. unbind may run only once, because a second call throws
 * IllegalStateException.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.app.lhcs.app.view.LineLinerLayout;
import com.youth.banner.Banner;

public class QueryToolsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private QueryToolsActivity target;

  /**
   * This and the next three fields hold the views given click listeners, so unbind can remove
   * those listeners.
   */
  private View view7f09047a;

  private View view7f090478;

  private View view7f09061e;

  private View view7f090126;

  @UiThread
  public QueryToolsActivity_ViewBinding(QueryToolsActivity target) {
    // The window's decor view is the root, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryToolsActivity_ViewBinding(final QueryToolsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.query_type, "field 'query_type' and method 'onClick'");
    target.query_type = Utils.castView(view, R.id.query_type, "field 'query_type'", LinearLayout.class);
    view7f09047a = view;
    // The debouncing listener drops a repeat click that comes in quick succession, then forwards
    // to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.time_pick = Utils.findRequiredViewAsType(source, R.id.time_pick, "field 'time_pick'", LinearLayout.class);
    target.query_layout = Utils.findRequiredViewAsType(source, R.id.query_layout, "field 'query_layout'", LinearLayout.class);
    // The RecyclerView field is bound to the id list, not an id matching its name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.query_help, "field 'query_help' and method 'onClick'");
    target.query_help = Utils.castView(view, R.id.query_help, "field 'query_help'", ImageView.class);
    view7f090478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.excel_list_layout = Utils.findRequiredViewAsType(source, R.id.excel_list_layout, "field 'excel_list_layout'", LinearLayout.class);
    target.help_layout = Utils.findRequiredViewAsType(source, R.id.help_layout, "field 'help_layout'", LinearLayout.class);
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", CheckBox.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.top_banner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'top_banner'", Banner.class);
    // dataLayout is bound to the data_layout id and cast to the custom line layout.
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", LineLinerLayout.class);
    // title_back and data get no field on the activity, only a click listener routed to onClick.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view7f09061e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data, "method 'onClick'");
    view7f090126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryToolsActivity target = this.target;
    // Guards against a second unbind, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.query_type = null;
    target.time_pick = null;
    target.query_layout = null;
    target.recyclerView = null;
    target.query_help = null;
    target.excel_list_layout = null;
    target.help_layout = null;
    target.filter = null;
    target.title_name = null;
    target.scroll_view = null;
    target.top_banner = null;
    target.dataLayout = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view7f09047a.setOnClickListener(null);
    view7f09047a = null;
    view7f090478.setOnClickListener(null);
    view7f090478 = null;
    view7f09061e.setOnClickListener(null);
    view7f09061e = null;
    view7f090126.setOnClickListener(null);
    view7f090126 = null;
  }
}
