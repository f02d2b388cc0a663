/*
 * ButterKnife binder for LotteryDateFragment. The constructor finds each required view by id in
 * the inflated source, writes it into the fragment's package-private fields, and attaches
 * debounced click listeners to the two arrow containers that forward to onViewClicked. unbind
 * clears those fields, detaches the listeners and drops the target, so a second unbind throws.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.haibin.calendarview.CalendarView;

public class LotteryDateFragment_ViewBinding implements Unbinder {
  private LotteryDateFragment target;

  /**
   * The arrow views are kept here so unbind can still remove their listeners after the fragment's
   * fields have been nulled.
   */
  private View ivLetfView;

  private View ivRightView;

  @UiThread
  public LotteryDateFragment_ViewBinding(final LotteryDateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the message names the field and
    // method that need it.
    view = Utils.findRequiredView(source, R.id.iv_letf, "field 'ivLetf' and method 'onViewClicked'");
    target.ivLetf = Utils.castView(view, R.id.iv_letf, "field 'ivLetf'", LinearLayout.class);
    ivLetfView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling onViewClicked, so
    // quick double taps do not both reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", LinearLayout.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.mTextYear = Utils.findRequiredViewAsType(source, R.id.year, "field 'mTextYear'", TextView.class);
    target.annotation = Utils.findRequiredViewAsType(source, R.id.annotation, "field 'annotation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryDateFragment target = this.target;
    // target being null means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLetf = null;
    target.ivRight = null;
    target.calendarView = null;
    target.mTextYear = null;
    target.annotation = null;

    ivLetfView.setOnClickListener(null);
    ivLetfView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
