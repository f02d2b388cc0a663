/*
 * Binds LotteryVideoRecordActivity's view fields to its layout and wires the back button to the
 * activity's no-argument onViewClicked. Every lookup is required, so a layout that lacks any
 * listed id fails while the binding is built. unbind nulls each field, detaches the back button
 * listener and can run only once.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.flyco.tablayout.SegmentTabLayout;

@SuppressWarnings("ALL")
public class LotteryVideoRecordActivity_ViewBinding implements Unbinder {
  private LotteryVideoRecordActivity target;

  private View titleBackView;

  @UiThread
  public LotteryVideoRecordActivity_ViewBinding(LotteryVideoRecordActivity target) {
    // Searches from the window's decor view, so the content view has to be set before this is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryVideoRecordActivity_ViewBinding(final LotteryVideoRecordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    // The right title text gets no listener in this binding, so titleBackView is the only view
    // this binding keeps for unbind.
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LotteryVideoRecordActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than act on nulled
    // fields.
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

    // The listener is detached through the saved view because target.titleBack was already set to
    // null above.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
