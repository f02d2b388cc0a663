/*
 * Fills GuessActivity's view fields from a root view and gives each clickable view one listener
 * that forwards the clicked view to target.onViewClick. The constructor looks up every id in the
 * source view and throws if one is missing or has the wrong type, so the layout must contain all
 * of them at that point. The clickable views are kept in fields so that unbind can detach their
 * listeners and clear both the activity's fields and its own. unbind may be called only once.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Written by hand in ButterKnife's generated shape: GuessActivity declares its views and
 * onViewClick
 * without annotations, so this binding is the only one that fills them and routes the clicks.
 */
public class GuessActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and then uses null as the already-unbound marker.
   */
  private GuessActivity target;

  /**
   * Clickable views are stored here only so that unbind can remove their listeners; the guess
   * buttons and the go_* links have no activity field at all.
   */
  private View ivBackView;

  private View tvBarLeftView;

  private View llRightView;

  private View tvGuess1View;

  private View tvGuess2View;

  private View tvGuess3View;

  private View tvGuess4View;

  private View tvGuess5View;

  private View tvGuess6View;

  private View tvGuess7View;

  private View tvGuess8View;

  private View tvGuess9View;

  private View tvGuess10View;

  private View goCurrentListView;

  private View goLastListView;

  private View goMyAttendView;

  private View goSpecialGuessView;

  @UiThread
  public GuessActivity_ViewBinding(GuessActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuessActivity_ViewBinding(final GuessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent from
    // source.
    target.status_bar_view = Utils.findRequiredView(source, R.id.status_bar_view, "field 'status_bar_view'");
    // The description names both the field and the method, so a missing iv_back reports both in
    // the exception message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
    // castView checks that the found view is an ImageView and throws otherwise.
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until its posted
    // re-enable has run, then calls doClick, which passes the view to onViewClick so that it can
    // branch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bar_left, "field 'tv_bar_left' and method 'onViewClick'");
    target.tv_bar_left = Utils.castView(view, R.id.tv_bar_left, "field 'tv_bar_left'", TextView.class);
    tvBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Field tv_name is bound to R.id.tv_commen_title; the two names differ, so search the layout
    // by the id, not the field.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_commen_title, "field 'tv_name'", TextView.class);
    // ll_right is both a field and a click source, like iv_back and tv_bar_left above.
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'll_right' and method 'onViewClick'");
    target.ll_right = Utils.castView(view, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    target.iv_right_img = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'iv_right_img'", ImageView.class);
    target.tv_current_num = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'tv_current_num'", TextView.class);
    target.tv_last_num2 = Utils.findRequiredViewAsType(source, R.id.tv_last_num2, "field 'tv_last_num2'", TextView.class);
    target.tv_last_num4 = Utils.findRequiredViewAsType(source, R.id.tv_last_num4, "field 'tv_last_num4'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    // refresh must be a SmartRefreshLayout; findRequiredViewAsType does the lookup and the type
    // check in one call.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // tv_guess1 to tv_guess10 are click-only: no field is set, and onViewClick must tell them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.tv_guess1, "method 'onViewClick'");
    tvGuess1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guess2, "method 'onViewClick'");
    tvGuess2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guess3, "method 'onViewClick'");
    tvGuess3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guess4, "method 'onViewClick'");
    tvGuess4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guess5, "method 'onViewClick'");
    tvGuess5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guess6, "method 'onViewClick'");
    tvGuess6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guess7, "method 'onViewClick'");
    tvGuess7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guess8, "method 'onViewClick'");
    tvGuess8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guess9, "method 'onViewClick'");
    tvGuess9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guess10, "method 'onViewClick'");
    tvGuess10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The four go_* views are click-only in the same way as the guess buttons.
    view = Utils.findRequiredView(source, R.id.go_current_list, "method 'onViewClick'");
    goCurrentListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_last_list, "method 'onViewClick'");
    goLastListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_my_attend, "method 'onViewClick'");
    goMyAttendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_special_guess, "method 'onViewClick'");
    goSpecialGuessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * CallSuper means a subclass that overrides unbind must call this, so that the fields and
   * listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    GuessActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops them from referencing the views after unbinding.
    target.status_bar_view = null;
    target.iv_back = null;
    target.tv_bar_left = null;
    target.tv_name = null;
    target.ll_right = null;
    target.tv_right_text = null;
    target.iv_right_img = null;
    target.tv_current_num = null;
    target.tv_last_num2 = null;
    target.tv_last_num4 = null;
    target.tv_next = null;
    target.refresh = null;

    // Each listener captures target, so removing it lets the view release the activity; the stored
    // view reference is dropped next.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBarLeftView.setOnClickListener(null);
    tvBarLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    tvGuess1View.setOnClickListener(null);
    tvGuess1View = null;
    tvGuess2View.setOnClickListener(null);
    tvGuess2View = null;
    tvGuess3View.setOnClickListener(null);
    tvGuess3View = null;
    tvGuess4View.setOnClickListener(null);
    tvGuess4View = null;
    tvGuess5View.setOnClickListener(null);
    tvGuess5View = null;
    tvGuess6View.setOnClickListener(null);
    tvGuess6View = null;
    tvGuess7View.setOnClickListener(null);
    tvGuess7View = null;
    tvGuess8View.setOnClickListener(null);
    tvGuess8View = null;
    tvGuess9View.setOnClickListener(null);
    tvGuess9View = null;
    tvGuess10View.setOnClickListener(null);
    tvGuess10View = null;
    goCurrentListView.setOnClickListener(null);
    goCurrentListView = null;
    goLastListView.setOnClickListener(null);
    goLastListView = null;
    goMyAttendView.setOnClickListener(null);
    goMyAttendView = null;
    // This is the last of the seventeen clickable views; each listener added in the constructor
    // needs a matching field and release here.
    goSpecialGuessView.setOnClickListener(null);
    goSpecialGuessView = null;
  }
}
