/*
 * Binds LotteryVideoActivity's view fields to views in its layout and sends clicks on the back
 * button and the right title text to the activity's onViewClicked(View). The constructor looks up
 * each required id and casts it to the field's type. unbind reverses this by nulling every field
 * and detaching both listeners. The two clickable views are also held in this binding's own
 * fields, so unbind can still reach them after the target's fields are cleared.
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
public class LotteryVideoActivity_ViewBinding implements Unbinder {
  private LotteryVideoActivity target;

  private View titleBackView;

  private View titleRightTextView;

  @UiThread
  public LotteryVideoActivity_ViewBinding(LotteryVideoActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryVideoActivity_ViewBinding(final LotteryVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // ButterKnife's debouncing listener ignores clicks that come before the previous click has
    // been handled, so quick repeated taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no listener, so no reference to them is kept beyond the target's field.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LotteryVideoActivity target = this.target;
    // Clearing target first means a second unbind fails here with a clear error instead of
    // touching fields that are already null.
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

    // Listeners are removed through the saved views because the target's fields were nulled just
    // above.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
  }
}
