/*
 * Connects a NativeStatisticalInformationActivity's fields to views found under a root view, and
 * sends clicks on eight of those views to the activity's single onClick method. The one-argument
 * constructor uses the window's decor view as the root. The two-argument constructor looks up each
 * id with the ButterKnife Utils helpers, which throw if a required view is missing or has the
 * wrong type. Each view that gets a listener is also kept in a private field so unbind can detach
 * it later. unbind clears the stored target first, so only the first call succeeds and any later
 * call throws IllegalStateException.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.youth.banner.Banner;

public class NativeStatisticalInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are assigned here; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private NativeStatisticalInformationActivity target;

  /**
   * Keeps the clickable view so unbind can remove its listener; each of the following View fields
   * plays the same role for one view.
   */
  private View liuheView;

  private View suxingView;

  private View teimaView;

  private View zhengmaView;

  private View moreView;

  private View dataView;

  private View periodView;

  private View titleBackView;

  @UiThread
  public NativeStatisticalInformationActivity_ViewBinding(
      NativeStatisticalInformationActivity target) {
    // The decor view is the search root, so every id below must exist somewhere in the activity's
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NativeStatisticalInformationActivity_ViewBinding(
      final NativeStatisticalInformationActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the id is absent or the view is not a FrameLayout,
    // so a layout change surfaces here and not later as a null field.
    target.fragment_contain = Utils.findRequiredViewAsType(source, R.id.fragment_contain, "field 'fragment_contain'", FrameLayout.class);
    // The description names both the field and the method, so a failure message points at
    // whichever binding needs the view.
    view = Utils.findRequiredView(source, R.id.liuhe, "field 'liuhe' and method 'onClick'");
    target.liuhe = Utils.castView(view, R.id.liuhe, "field 'liuhe'", LinearLayout.class);
    liuheView = view;
    // A DebouncingOnClickListener ignores a further click that arrives before its re-enable step
    // has run on the main thread, so one tap cannot fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suxing, "field 'suxing' and method 'onClick'");
    target.suxing = Utils.castView(view, R.id.suxing, "field 'suxing'", LinearLayout.class);
    suxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teima, "field 'teima' and method 'onClick'");
    target.teima = Utils.castView(view, R.id.teima, "field 'teima'", LinearLayout.class);
    teimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhengma, "field 'zhengma' and method 'onClick'");
    target.zhengma = Utils.castView(view, R.id.zhengma, "field 'zhengma'", LinearLayout.class);
    zhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", LinearLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.ll_period = Utils.findRequiredViewAsType(source, R.id.ll_period, "field 'll_period'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.data, "field 'data' and method 'onClick'");
    target.data = Utils.castView(view, R.id.data, "field 'data'", ImageView.class);
    dataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Binds the field et_period to the id tv_period; the cast to TextView fixes the field's type.
    view = Utils.findRequiredView(source, R.id.tv_period, "field 'et_period' and method 'onClick'");
    target.et_period = Utils.castView(view, R.id.tv_period, "field 'et_period'", TextView.class);
    periodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_liuhe = Utils.findRequiredViewAsType(source, R.id.tv_liuhe, "field 'tv_liuhe'", TextView.class);
    target.tv_suxing = Utils.findRequiredViewAsType(source, R.id.tv_suxing, "field 'tv_suxing'", TextView.class);
    target.tv_teima = Utils.findRequiredViewAsType(source, R.id.tv_teima, "field 'tv_teima'", TextView.class);
    target.tv_zhengma = Utils.findRequiredViewAsType(source, R.id.tv_zhengma, "field 'tv_zhengma'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.top_banner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'top_banner'", Banner.class);
    // title_back has only a click binding and no field, so it is looked up without a cast.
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
    NativeStatisticalInformationActivity target = this.target;
    // Because target was set to null by the first call, a second unbind fails here instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding its views after unbinding.
    target.fragment_contain = null;
    target.liuhe = null;
    target.suxing = null;
    target.teima = null;
    target.zhengma = null;
    target.more = null;
    target.title_name = null;
    target.ll_period = null;
    target.data = null;
    target.et_period = null;
    target.tv_liuhe = null;
    target.tv_suxing = null;
    target.tv_teima = null;
    target.tv_zhengma = null;
    target.tv_more = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.top_banner = null;

    // Each anonymous listener captures target, so it is removed before its view reference is
    // dropped; otherwise the views would keep the activity reachable.
    liuheView.setOnClickListener(null);
    liuheView = null;
    suxingView.setOnClickListener(null);
    suxingView = null;
    teimaView.setOnClickListener(null);
    teimaView = null;
    zhengmaView.setOnClickListener(null);
    zhengmaView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    dataView.setOnClickListener(null);
    dataView = null;
    periodView.setOnClickListener(null);
    periodView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
