/*
 * Looks up each view of YuEBaoFundingDetailsActivity in a source view and stores it in the
 * activity's fields. Five of those views also get a DebouncingOnClickListener that forwards to
 * target.onViewClicked, which tells them apart by the view passed in. The five clickable views are
 * also kept in fields of their own so unbind can remove their listeners. unbind clears every
 * activity field and listener and may run only once; a second call throws IllegalStateException.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.haibin.calendarview.CalendarView;

/**
 * Binds the views of YuEBaoFundingDetailsActivity (title bar, date panel with the calendar, tabs
 * and pager) and sends the five click targets to onViewClicked. Written by hand in the generated
 * style; the activity binds it in onCreate.
 */
public class YuEBaoFundingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes this field the marker that the bindings are already
   * cleared.
   */
  private YuEBaoFundingDetailsActivity target;

  /**
   * The clickable views are held here as well because unbind nulls the activity's fields before it
   * removes the listeners.
   */
  private View titleBackView;

  private View titleRightImgView;

  private View llShowDateViewView;

  private View ivLetfView;

  private View ivRightView;

  @UiThread
  public YuEBaoFundingDetailsActivity_ViewBinding(YuEBaoFundingDetailsActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuEBaoFundingDetailsActivity_ViewBinding(final YuEBaoFundingDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is absent or the view has another class.
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has run once
    // more, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    titleRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.rlDateTopView = Utils.findRequiredViewAsType(source, R.id.rlDateTopView, "field 'rlDateTopView'", RelativeLayout.class);
    // Tapping the dimmed panel around the calendar closes it.
    view = Utils.findRequiredView(source, R.id.llShowDateView, "field 'llShowDateView' and method 'onViewClicked'");
    target.llShowDateView = Utils.castView(view, R.id.llShowDateView, "field 'llShowDateView'", LinearLayout.class);
    llShowDateViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_letf, "field 'ivLetf' and method 'onViewClicked'");
    // Cast to LinearLayout, so the layout must declare iv_letf as a LinearLayout or a subclass, or
    // the cast throws.
    target.ivLetf = Utils.castView(view, R.id.iv_letf, "field 'ivLetf'", LinearLayout.class);
    ivLetfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTextYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", LinearLayout.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required like the rest: a layout without the calendar fails here at bind time rather than at
    // first use.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuEBaoFundingDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the views already cleared
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so the binding no longer refers to the activity.
    this.target = null;

    target.rlTitleLayout = null;
    target.titleBack = null;
    target.titleImg = null;
    target.titleName = null;
    target.titleRightImg2 = null;
    target.titleRightImg = null;
    target.titleRightText = null;
    target.rlDateTopView = null;
    target.llShowDateView = null;
    target.ivLetf = null;
    target.mTextYear = null;
    target.ivRight = null;
    target.calendarView = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer keep it reachable.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightImgView.setOnClickListener(null);
    titleRightImgView = null;
    llShowDateViewView.setOnClickListener(null);
    llShowDateViewView = null;
    ivLetfView.setOnClickListener(null);
    ivLetfView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
