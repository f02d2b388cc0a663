/*
 * Looks up the views of FanChartsActivity's layout, stores them in the activity's fields, and
 * sends clicks on the back image and on the right-hand title text to the activity's onViewClicked.
 * The binding keeps the activity and the two clickable views. That lets unbind later null the
 * activity's fields and detach both listeners. It is created once the content view is set and
 * unbound once.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

/**
 * Binds FanChartsActivity's views and routes the back and "用户等级" clicks to onViewClicked.
 * Written by hand in the generated style (no annotation processor runs).
 */
public class FanChartsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared to null by unbind, which is how a second unbind call is
   * detected.
   */
  private FanChartsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity's own titleBack field
   * is nulled separately.
   */
  private View titleBackView;

  private View titleRightTextView;

  @UiThread
  public FanChartsActivity_ViewBinding(FanChartsActivity target) {
    // Searches the whole window decor view, so setContentView must already have run or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FanChartsActivity_ViewBinding(final FanChartsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description in its message if the id
    // is absent, so a layout without title_back fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // Both clickable views share the activity's single onViewClicked, which must tell them apart
    // by view id; the debouncing listener drops a second click that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws IllegalStateException
    // otherwise.
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", ImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nickName, "field 'tvUserNickName'", TextView.class);
    target.tvFsCount = Utils.findRequiredViewAsType(source, R.id.tv_fs_count, "field 'tvFsCount'", TextView.class);
    target.tvUserRanking = Utils.findRequiredViewAsType(source, R.id.tv_user_ranking, "field 'tvUserRanking'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanChartsActivity target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleImg = null;
    target.titleName = null;
    target.titleRightImg = null;
    target.titleRightText = null;
    target.titleRightImg2 = null;
    target.ivUserImg = null;
    target.tvUserNickName = null;
    target.tvFsCount = null;
    target.tvUserRanking = null;
    target.card = null;
    target.recycler = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from
    // reaching it after unbind.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
  }
}
