/*
 * Looks up the activity's views inside a source view, casts each to its declared type and stores
 * it in the activity's fields, and later clears them again. The one-argument constructor passes
 * the window's decor view as the source to the two-argument one, which does all the lookups and
 * attaches click listeners. Three of the views get a listener that forwards to the activity's
 * onViewClicked. unbind reverses the binding: it nulls every field and detaches the three
 * listeners, and it may run only once, because a second call throws.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.app.lhcs.app.view.CustomJzvdStd;
import com.youth.banner.Banner;

/**
 * Binds LotteryVideoRecordPlayActivity's views, which it declares without @BindView and binds with
 * ButterKnife.bind(this), and routes back, the numbers row and the bet button to onViewClicked. Written by
 * hand in the shape ButterKnife 10 generates (no annotation processor runs over the app); the ids are
 * those of activity_lottery_video_record_play.
 */
public class LotteryVideoRecordPlayActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private LotteryVideoRecordPlayActivity target;

  /**
   * Kept apart from target.titleBack because unbind nulls the activity's fields before it removes
   * the listeners, and it still needs the view at that point.
   */
  private View titleBackView;

  /**
   * Same role as titleBackView, for the numbers row.
   */
  private View linearView;

  /**
   * Same role as titleBackView, for the bet button.
   */
  private View btTouZhuView;

  @UiThread
  public LotteryVideoRecordPlayActivity_ViewBinding(LotteryVideoRecordPlayActivity target) {
    // The decor view covers the whole window, so the activity's content must already be set;
    // otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryVideoRecordPlayActivity_ViewBinding(final LotteryVideoRecordPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and the description
    // string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, so a layout that changes the view's
    // type fails here rather than at a later use.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener drops taps that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method with the tapped view, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, for views that have no
    // listener and so need no separate View reference.
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.history = Utils.findRequiredViewAsType(source, R.id.history, "field 'history'", TextView.class);
    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvDetailTitle, "field 'tvDetailTitle'", TextView.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", CustomJzvdStd.class);
    // Two rows of seven text views, tv1 to tv7 and tv_1 to tv_7, each bound to its own field; a
    // missing id in either row stops the whole binding.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // Second clickable view: the LinearLayout with id linear, bound and wired the same way as
    // title_back.
    view = Utils.findRequiredView(source, R.id.linear, "field 'linear' and method 'onViewClicked'");
    target.linear = Utils.castView(view, R.id.linear, "field 'linear'", LinearLayout.class);
    linearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jiahao = Utils.findRequiredViewAsType(source, R.id.jiahao, "field 'jiahao'", ImageView.class);
    target.top_banner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'top_banner'", Banner.class);
    // Third clickable view, the bet button, bound and wired like the other two.
    view = Utils.findRequiredView(source, R.id.btTouZhu, "field 'btTouZhu' and method 'onViewClicked'");
    target.btTouZhu = Utils.castView(view, R.id.btTouZhu, "field 'btTouZhu'", Button.class);
    btTouZhuView = view;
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
    // A local copy lets the binder drop its own reference first and still clear the activity's
    // fields through the copy.
    LotteryVideoRecordPlayActivity target = this.target;
    // A second call to unbind fails here, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity no longer holds these views, and its code must not use these
    // fields afterwards.
    target.titleBack = null;
    target.titleImg = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.titleName = null;
    target.titleRightText = null;
    target.history = null;
    target.tvDetailTitle = null;
    target.period = null;
    target.next = null;
    target.rlTitleLayout = null;
    target.jzVideo = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.ll = null;
    target.linear = null;
    target.jiahao = null;
    target.top_banner = null;
    target.btTouZhu = null;

    // Each anonymous listener captures the activity, so removing it stops the view from keeping
    // the activity reachable; the kept view references are then dropped as well.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    linearView.setOnClickListener(null);
    linearView = null;
    btTouZhuView.setOnClickListener(null);
    btTouZhuView = null;
  }
}
