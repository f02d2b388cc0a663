/*
 * Fills MasterColumnsActivity's view fields with views found by id and routes the back image's
 * click to onViewClicked. Each required lookup throws when its id is absent or the view has
 * another type, quoting the field in the message. unbind undoes this once: it nulls the fields,
 * detaches the listener and throws if called again.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class MasterColumnsActivity_ViewBinding implements Unbinder {
  private MasterColumnsActivity target;

  private View titleBackClick;

  @UiThread
  public MasterColumnsActivity_ViewBinding(MasterColumnsActivity target) {
    // Searching the whole decor view means the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterColumnsActivity_ViewBinding(final MasterColumnsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    // The view is kept so unbind can remove its listener later.
    titleBackClick = view;
    // The debouncing listener drops further clicks until the next frame, so a fast double tap
    // calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterColumnsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind hit the exception above.
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.data = null;
    target.rl = null;
    target.frameLayout = null;

    // Removing the listener stops a later click from calling into the activity after its fields
    // are nulled.
    titleBackClick.setOnClickListener(null);
    titleBackClick = null;
  }
}
