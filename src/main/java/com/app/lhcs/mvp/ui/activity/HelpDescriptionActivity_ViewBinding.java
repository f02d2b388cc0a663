/*
 * Connects HelpDescriptionActivity to its layout. The constructor looks up nine views by id and
 * writes each into a field of the activity. It also sends taps on the back arrow to the activity's
 * onViewClicked(). unbind() undoes this by nulling the same fields and removing that single click
 * listener, and it can run only once per binding object.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HelpDescriptionActivity_ViewBinding implements Unbinder {
  private HelpDescriptionActivity target;

  /**
   * The back-arrow view is held here as well as in target.titleBack because unbind() nulls the
   * activity field first and still needs the view to detach its listener.
   */
  private View titleBackView;

  @UiThread
  public HelpDescriptionActivity_ViewBinding(HelpDescriptionActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpDescriptionActivity_ViewBinding(final HelpDescriptionActivity target, View source) {
    // The target is stored first so that unbind() can later reach every field set below.
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    // castView checks that the view found under title_back is an ImageView and throws otherwise.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so finish() runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the back arrow is the only view routed to it by this
        // binding.
        target.onViewClicked();
      }
    });
    // Each of these calls finds and casts in one step. The quoted description appears only in the
    // exception text when the id is missing or the type differs.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpDescriptionActivity target = this.target;
    // A second unbind() throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields keeps the guard above working even if a later step
    // throws.
    this.target = null;

    // After this, any use of these activity fields outside a new binding sees null.
    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.recycler = null;
    target.refreshLayout = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
