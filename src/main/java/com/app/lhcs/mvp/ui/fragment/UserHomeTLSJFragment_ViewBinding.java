/*
 * Binds UserHomeTLSJFragment's tvStartActivity field and routes clicks on that view to the
 * fragment's onViewClicked. The view is kept in tvStartActivityView so that unbind can detach the
 * listener. unbind then clears the field.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class UserHomeTLSJFragment_ViewBinding implements Unbinder {
  private UserHomeTLSJFragment target;

  /**
   * Kept separately from the fragment's field, so unbind can still remove the listener after
   * target.tvStartActivity has been set to null.
   */
  private View tvStartActivityView;

  @UiThread
  public UserHomeTLSJFragment_ViewBinding(final UserHomeTLSJFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used both for the field cast and for the click listener. A
    // missing id throws here.
    view = Utils.findRequiredView(source, R.id.tvStartActivity, "field 'tvStartActivity' and method 'onViewClicked'");
    target.tvStartActivity = Utils.castView(view, R.id.tvStartActivity, "field 'tvStartActivity'", TextView.class);
    tvStartActivityView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserHomeTLSJFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartActivity = null;

    // Removing the listener stops a click after unbind from reaching a fragment whose bindings are
    // already cleared.
    tvStartActivityView.setOnClickListener(null);
    tvStartActivityView = null;
  }
}
