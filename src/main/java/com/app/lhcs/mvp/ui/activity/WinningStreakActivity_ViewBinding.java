/*
 * Fills WinningStreakActivity's view fields and routes its clicks. The two-argument constructor
 * looks up each view by id under source, checks its type and writes it into the activity's field.
 * Eight views, the title back and right image plus the zongHe, teima, zhengma, liuhe, suxing and
 * more blocks, get a debouncing listener that calls target.onViewClicked with the clicked view.
 * The binding keeps its own references to those eight views. unbind clears every field it set,
 * removes those listeners and may run only once per binding.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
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

/**
 * Written by hand in ButterKnife's generated shape: WinningStreakActivity declares its views and
 * onViewClicked without annotations (KingLiuheActivity, its twin, has them), so this binding is the
 * only one that fills them and routes the clicks.
 */
public class WinningStreakActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses the null value to reject a second call.
   */
  private WinningStreakActivity target;

  /**
   * This and the seven view fields below exist only so unbind can remove the click listeners it
   * set.
   */
  private View titleBackView;

  private View titleRightImgView;

  private View zongHeView;

  private View teimaView;

  private View zhengmaView;

  private View liuheView;

  private View suxingView;

  private View moreView;

  @UiThread
  public WinningStreakActivity_ViewBinding(WinningStreakActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WinningStreakActivity_ViewBinding(final WinningStreakActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method when the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    // castView checks the found view is an ImageView before it is stored in the activity.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // A debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onViewClicked can tell the eight sources apart by id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up, type-checked and assigned.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    titleRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    // The tab strip and pager are only bound here; any link between them is set up elsewhere.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // zongHe, teima, zhengma, liuhe and suxing each repeat the same lookup, cast, store and
    // listener steps as the title views.
    view = Utils.findRequiredView(source, R.id.zongHe, "field 'zongHe' and method 'onViewClicked'");
    target.zongHe = Utils.castView(view, R.id.zongHe, "field 'zongHe'", LinearLayout.class);
    zongHeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teima, "field 'teima' and method 'onViewClicked'");
    target.teima = Utils.castView(view, R.id.teima, "field 'teima'", LinearLayout.class);
    teimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhengma, "field 'zhengma' and method 'onViewClicked'");
    target.zhengma = Utils.castView(view, R.id.zhengma, "field 'zhengma'", LinearLayout.class);
    zhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liuhe, "field 'liuhe' and method 'onViewClicked'");
    target.liuhe = Utils.castView(view, R.id.liuhe, "field 'liuhe'", LinearLayout.class);
    liuheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suxing, "field 'suxing' and method 'onViewClicked'");
    target.suxing = Utils.castView(view, R.id.suxing, "field 'suxing'", LinearLayout.class);
    suxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This and the five text views below are bound without listeners.
    target.network = Utils.findRequiredViewAsType(source, R.id.network, "field 'network'", FrameLayout.class);
    target.tvZongHe = Utils.findRequiredViewAsType(source, R.id.tvZongHe, "field 'tvZongHe'", TextView.class);
    target.tvTexiao = Utils.findRequiredViewAsType(source, R.id.tvTexiao, "field 'tvTexiao'", TextView.class);
    target.tvYixiao = Utils.findRequiredViewAsType(source, R.id.tvYixiao, "field 'tvYixiao'", TextView.class);
    target.tvTema = Utils.findRequiredViewAsType(source, R.id.tvTema, "field 'tvTema'", TextView.class);
    target.tvDanshuan = Utils.findRequiredViewAsType(source, R.id.tvDanshuan, "field 'tvDanshuan'", TextView.class);
    // The last clickable view, bound the same way as the blocks above.
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", LinearLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so the field can be cleared before the activity's fields are.
    WinningStreakActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity drop its references to the views.
    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.zongHe = null;
    target.teima = null;
    target.zhengma = null;
    target.liuhe = null;
    target.suxing = null;
    target.network = null;
    target.tvZongHe = null;
    target.tvTexiao = null;
    target.tvYixiao = null;
    target.tvTema = null;
    target.tvDanshuan = null;
    target.more = null;

    // Each stored view's listener is removed and the reference dropped. Each anonymous listener
    // captures target, so this also releases the activity from those views.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightImgView.setOnClickListener(null);
    titleRightImgView = null;
    zongHeView.setOnClickListener(null);
    zongHeView = null;
    teimaView.setOnClickListener(null);
    teimaView = null;
    zhengmaView.setOnClickListener(null);
    zhengmaView = null;
    liuheView.setOnClickListener(null);
    liuheView = null;
    suxingView.setOnClickListener(null);
    suxingView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
