/*
 * Connects BuySellRecordsActivity's view fields to the views in its layout, and later releases
 * them. The one-argument constructor searches the activity's window decor view. The two-argument
 * constructor looks up each id under the given root, writes the cast view straight into the
 * activity's package-visible field and hooks the back arrow to onViewClicked. unbind reverses all
 * of this once, clearing every field and the one listener.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.flyco.tablayout.SegmentTabLayout;

public class BuySellRecordsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private BuySellRecordsActivity target;

  /**
   * Kept only so that unbind can remove the back arrow's click listener.
   */
  private View titleBackView;

  @UiThread
  public BuySellRecordsActivity_ViewBinding(BuySellRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuySellRecordsActivity_ViewBinding(final BuySellRecordsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and its message names the field
    // and method. A layout missing title_back therefore fails at bind time, not later with a
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener ignores taps that follow each other too quickly, so a double tap
    // on the back arrow calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining views are only looked up and cast; a missing id or a view of the wrong type
    // throws here too.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.network = Utils.findRequiredViewAsType(source, R.id.network, "field 'network'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySellRecordsActivity target = this.target;
    // Unbinding twice is rejected, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.network = null;

    // Removing the listener ends the view's reference back to the activity through the anonymous
    // listener.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
