/*
 * Connects KingLiuheActivity's view fields to the views in its window and sends clicks on seven of
 * them to onViewClicked. The constructor looks up each required view, casts it to the field's type
 * and assigns it to the activity. For each clickable view it also keeps the view and attaches a
 * debouncing click listener. unbind reverses this: it nulls every field, detaches the listeners
 * and marks the binding as cleared, so it can run only once.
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

public class KingLiuheActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means the bindings have already been
   * cleared.
   */
  private KingLiuheActivity target;

  /**
   * Holds one of the seven clickable views. This field and the next six exist only so unbind can
   * remove their listeners.
   */
  private View view7f09061e;

  private View view7f09062b;

  private View view7f090305;

  private View view7f0905cf;

  private View view7f0905f0;

  private View view7f09092a;

  private View view7f0903de;

  @UiThread
  public KingLiuheActivity_ViewBinding(KingLiuheActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KingLiuheActivity_ViewBinding(final KingLiuheActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up, cast into the activity's field, stored in
    // its own field, then given a listener.
    View view;
    // If the id is not found, ButterKnife's Utils throws, and the description string names the
    // field and method in the error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f09061e = view;
    // Ignores a second click that arrives before the listener re-enables itself on the main
    // thread, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use a single lookup that also checks the view is of the
    // field's type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    view7f09062b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.network = Utils.findRequiredViewAsType(source, R.id.network, "field 'network'", FrameLayout.class);
    // The four type views use the same handler as the title buttons. onViewClicked tells them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.liuhe, "field 'liuhe' and method 'onViewClicked'");
    target.liuhe = Utils.castView(view, R.id.liuhe, "field 'liuhe'", LinearLayout.class);
    view7f090305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suxing, "field 'suxing' and method 'onViewClicked'");
    target.suxing = Utils.castView(view, R.id.suxing, "field 'suxing'", LinearLayout.class);
    view7f0905cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teima, "field 'teima' and method 'onViewClicked'");
    target.teima = Utils.castView(view, R.id.teima, "field 'teima'", LinearLayout.class);
    view7f0905f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhengma, "field 'zhengma' and method 'onViewClicked'");
    target.zhengma = Utils.castView(view, R.id.zhengma, "field 'zhengma'", LinearLayout.class);
    view7f09092a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", LinearLayout.class);
    view7f0903de = view;
    // The "more" view opens the dialog in onViewClicked, so debouncing also stops two taps from
    // calling show twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four labels are what selectType switches between grey and highlighted backgrounds.
    target.tvTexiao = Utils.findRequiredViewAsType(source, R.id.tvTexiao, "field 'tvTexiao'", TextView.class);
    target.tvTema = Utils.findRequiredViewAsType(source, R.id.tvTema, "field 'tvTema'", TextView.class);
    target.tvDanshuan = Utils.findRequiredViewAsType(source, R.id.tvDanshuan, "field 'tvDanshuan'", TextView.class);
    target.tvYixiao = Utils.findRequiredViewAsType(source, R.id.tvYixiao, "field 'tvYixiao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KingLiuheActivity target = this.target;
    // A second call to unbind fails here instead of dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding. Any later use of
    // them in the activity will hit null.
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
    target.liuhe = null;
    target.suxing = null;
    target.teima = null;
    target.zhengma = null;
    target.more = null;
    target.tvTexiao = null;
    target.tvTema = null;
    target.tvDanshuan = null;
    target.tvYixiao = null;

    // Removing the listeners drops the anonymous listeners, which each capture target, and with
    // them those references to the activity.
    view7f09061e.setOnClickListener(null);
    view7f09061e = null;
    view7f09062b.setOnClickListener(null);
    view7f09062b = null;
    view7f090305.setOnClickListener(null);
    view7f090305 = null;
    view7f0905cf.setOnClickListener(null);
    view7f0905cf = null;
    view7f0905f0.setOnClickListener(null);
    view7f0905f0 = null;
    view7f09092a.setOnClickListener(null);
    view7f09092a = null;
    view7f0903de.setOnClickListener(null);
    view7f0903de = null;
  }
}
