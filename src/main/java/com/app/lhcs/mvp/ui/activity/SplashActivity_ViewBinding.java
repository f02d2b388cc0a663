/*
 * Binds SplashActivity's image, root layout and countdown ring from a root view and routes taps on
 * the ring to onViewClicked, which skips the wait. Only the ring is clickable, so it alone is kept
 * for listener removal. unbind clears the target first and throws IllegalStateException if it is
 * called again.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.app.lhcs.app.view.CircleTextProgressbar;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View view7f0907d8;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searches the window's decor view, so the splash layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.splashRoot = Utils.findRequiredViewAsType(source, R.id.splash_root, "field 'splashRoot'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'onViewClicked'");
    target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", CircleTextProgressbar.class);
    view7f0907d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is dropped because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.splashRoot = null;
    target.tvCount = null;

    // The listener is removed through the kept view because the activity's tvCount field was
    // nulled just above.
    view7f0907d8.setOnClickListener(null);
    view7f0907d8 = null;
  }
}
