/*
 * Binds SilkBagListActivity's back image, empty layout, recycler view and date image from a root
 * view and forwards clicks on both images to the activity's OnClick. The two clickable views are
 * kept so unbind can remove their listeners. unbind clears the target first, so calling it twice
 * throws IllegalStateException.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class SilkBagListActivity_ViewBinding implements Unbinder {
  private SilkBagListActivity target;

  private View view7f09061e;

  /**
   * Holds the date image, found under R.id.data, for listener removal in unbind.
   */
  private View view7f090126;

  public SilkBagListActivity_ViewBinding(SilkBagListActivity target) {
    // Searches the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public SilkBagListActivity_ViewBinding(final SilkBagListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.title_back, "field 'back'", ImageView.class);
    view7f09061e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    // The recycler comes from the history_list id even though the field is named listView; if the
    // layout lacks a required id the lookup throws.
    target.listView = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'listView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.data, "field 'data' and method 'OnClick'");
    target.data = Utils.castView(view, R.id.data, "field 'data'", ImageView.class);
    view7f090126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SilkBagListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.empty_layout = null;
    target.listView = null;
    target.data = null;

    view7f09061e.setOnClickListener(null);
    view7f09061e = null;
    view7f090126.setOnClickListener(null);
    view7f090126 = null;
  }
}
