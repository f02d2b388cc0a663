/*
 * Looks up each required view of the activity by id, stores it in the matching field of the
 * target, and gives ten of those views a debouncing click listener that forwards to
 * target.onClick. The two-argument constructor does all of the binding. The one-argument
 * constructor only picks the decor view as the search root. The private View fields remember the
 * views that have listeners. After binding, unbind uses them to clear all seventeen target fields
 * and then detach every listener.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds the tool hub's views to NativeToolChestsActivity's fields and sends the clicks on the back
 * arrow and the nine tool shortcuts to its onClick. unbind undoes both and may run only once.
 */
public class NativeToolChestsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; a null value here means the bindings were already released.
   */
  private NativeToolChestsActivity target;

  /**
   * This field and the nine after it are written once in the constructor and read only by unbind.
   */
  private View titleBackView;

  private View lianrenView;

  private View riqiView;

  private View xuanjiView;

  private View tianjiView;

  private View yaoView;

  private View zhuangpanView;

  private View zhushouView;

  private View kapaiView;

  private View luckView;

  /**
   * Searches from the window's decor view, so the content view must be set before this runs.
   */
  public NativeToolChestsActivity_ViewBinding(NativeToolChestsActivity target) {
    // Delegates, so both constructors bind the same seventeen fields and ten listeners.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or its view has another type.
   */
  public NativeToolChestsActivity_ViewBinding(final NativeToolChestsActivity target, View source) {
    // Stored before any lookup; if a later lookup throws, the fields bound up to that point stay
    // set on the target.
    this.target = target;

    // Reused for every view that needs both a field and a listener: findRequiredView returns it
    // untyped and castView then checks its type for the field.
    View view;
    // The description string is used only in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    // Kept so unbind can remove the listener after the target's fields are cleared.
    titleBackView = view;
    // The debouncing listener ignores a second tap that comes before the next main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the single onClick serve all ten listeners.
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call, so no View is kept for
    // them.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The same find, cast, store and listen sequence as the back arrow, repeated for each shortcut
    // down to luck.
    view = Utils.findRequiredView(source, R.id.lianren, "field 'lianren' and method 'onClick'");
    target.lianren = Utils.castView(view, R.id.lianren, "field 'lianren'", LinearLayout.class);
    lianrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riqi, "field 'riqi' and method 'onClick'");
    target.riqi = Utils.castView(view, R.id.riqi, "field 'riqi'", LinearLayout.class);
    riqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuanji, "field 'xuanji' and method 'onClick'");
    target.xuanji = Utils.castView(view, R.id.xuanji, "field 'xuanji'", LinearLayout.class);
    xuanjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tianji, "field 'tianji' and method 'onClick'");
    target.tianji = Utils.castView(view, R.id.tianji, "field 'tianji'", LinearLayout.class);
    tianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yao, "field 'yao' and method 'onClick'");
    target.yao = Utils.castView(view, R.id.yao, "field 'yao'", LinearLayout.class);
    yaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuangpan, "field 'zhuangpan' and method 'onClick'");
    target.zhuangpan = Utils.castView(view, R.id.zhuangpan, "field 'zhuangpan'", LinearLayout.class);
    zhuangpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhushou, "field 'zhushou' and method 'onClick'");
    target.zhushou = Utils.castView(view, R.id.zhushou, "field 'zhushou'", LinearLayout.class);
    zhushouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kapai, "field 'kapai' and method 'onClick'");
    target.kapai = Utils.castView(view, R.id.kapai, "field 'kapai'", LinearLayout.class);
    kapaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.luck, "field 'luck' and method 'onClick'");
    target.luck = Utils.castView(view, R.id.luck, "field 'luck'", LinearLayout.class);
    luckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Order of lookups only decides which missing id is reported first when several are absent.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rlBanner, "field 'rlBanner'", RelativeLayout.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fields are nulled.
    NativeToolChestsActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor gave the activity.
    target.titleBack = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.banner = null;
    target.lianren = null;
    target.riqi = null;
    target.xuanji = null;
    target.tianji = null;
    target.yao = null;
    target.zhuangpan = null;
    target.zhushou = null;
    target.kapai = null;
    target.luck = null;
    target.titleName = null;
    target.rl = null;
    target.rlBanner = null;
    target.data = null;

    // Each anonymous listener captured target, so detaching it keeps the views from holding the
    // activity after unbind.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    lianrenView.setOnClickListener(null);
    lianrenView = null;
    riqiView.setOnClickListener(null);
    riqiView = null;
    xuanjiView.setOnClickListener(null);
    xuanjiView = null;
    tianjiView.setOnClickListener(null);
    tianjiView = null;
    yaoView.setOnClickListener(null);
    yaoView = null;
    zhuangpanView.setOnClickListener(null);
    zhuangpanView = null;
    zhushouView.setOnClickListener(null);
    zhushouView = null;
    kapaiView.setOnClickListener(null);
    kapaiView = null;
    luckView.setOnClickListener(null);
    luckView = null;
  }
}
