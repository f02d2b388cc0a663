/*
 * Binds HandselActivity's title bar, list, score text and empty-state views from a root view. It
 * sends title_back and title_right_text clicks to onViewClicked through debouncing listeners, and
 * unbind clears all of this once.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class HandselActivity_ViewBinding implements Unbinder {
  private HandselActivity target;

  private View titleBackView;

  private View titleRightTextView;

  public HandselActivity_ViewBinding(HandselActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HandselActivity_ViewBinding(final HandselActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the field name if title_back is absent, and castView throws if it is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The right text is bound both as a field and as a click source for onViewClicked.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.llNotData, "field 'llNotData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HandselActivity target = this.target;
    // Guards against a second unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.recycler = null;
    target.tv1 = null;
    target.llNotData = null;

    // Detaching the listeners removes the views' references to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
  }
}
