/*
 * Connects PurchaseOfColourWebActivity's annotated fields to views and its click handler to five
 * of them, and can undo both. The constructor looks up each id under a root view, casts it to the
 * field's type and stores it on the activity. It also keeps the five clickable views in this class
 * so that unbind can detach their listeners. unbind clears every field on both sides and may be
 * called only once.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class PurchaseOfColourWebActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private PurchaseOfColourWebActivity target;

  private View titleBack2ClickView;

  private View tvBottomAClickView;

  private View tvBottomBClickView;

  private View tvBottomCClickView;

  private View tvBottomDClickView;

  public PurchaseOfColourWebActivity_ViewBinding(PurchaseOfColourWebActivity target) {
    // With no root given, the window's decor view is searched, so the lookups cover the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseOfColourWebActivity_ViewBinding(final PurchaseOfColourWebActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and the quoted description names the field in that message.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.webLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'webLl'", LinearLayout.class);
    // Each clickable view is first found untyped, so the same View object can be cast for the
    // field and also kept for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.title_back_2, "field 'titleBack2' and method 'onViewClicked'");
    target.titleBack2 = Utils.castView(view, R.id.title_back_2, "field 'titleBack2'", ImageView.class);
    titleBack2ClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread. doClick then routes to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomA, "field 'tvBottomA' and method 'onViewClicked'");
    target.tvBottomA = Utils.castView(view, R.id.tvBottomA, "field 'tvBottomA'", TextView.class);
    tvBottomAClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomB, "field 'tvBottomB' and method 'onViewClicked'");
    target.tvBottomB = Utils.castView(view, R.id.tvBottomB, "field 'tvBottomB'", TextView.class);
    tvBottomBClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomC, "field 'tvBottomC' and method 'onViewClicked'");
    target.tvBottomC = Utils.castView(view, R.id.tvBottomC, "field 'tvBottomC'", TextView.class);
    tvBottomCClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomD, "field 'tvBottomD' and method 'onViewClicked'");
    target.tvBottomD = Utils.castView(view, R.id.tvBottomD, "field 'tvBottomD'", TextView.class);
    tvBottomDClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseOfColourWebActivity target = this.target;
    // A second unbind throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the views held by the activity, and any code that reads them
    // after unbind sees null.
    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.webLl = null;
    target.titleBack2 = null;
    target.tvBottomA = null;
    target.tvBottomB = null;
    target.tvBottomC = null;
    target.tvBottomD = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that point back at the activity.
    titleBack2ClickView.setOnClickListener(null);
    titleBack2ClickView = null;
    tvBottomAClickView.setOnClickListener(null);
    tvBottomAClickView = null;
    tvBottomBClickView.setOnClickListener(null);
    tvBottomBClickView = null;
    tvBottomCClickView.setOnClickListener(null);
    tvBottomCClickView = null;
    tvBottomDClickView.setOnClickListener(null);
    tvBottomDClickView = null;
  }
}
