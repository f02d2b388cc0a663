/*
 * Binds ArivleAllFragment's recycler and ll views from the inflated layout and routes clicks on ll
 * to onViewClicked. The constructor fails fast when either id is missing or has the wrong view
 * class. unbind reverses every field assignment and the listener, and may run only once.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class ArivleAllFragment_ViewBinding implements Unbinder {
  private ArivleAllFragment target;

  private View llView;

  @UiThread
  public ArivleAllFragment_ViewBinding(final ArivleAllFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll, "field 'll' and method 'onViewClicked'");
    target.ll = Utils.castView(view, R.id.ll, "field 'll'", LinearLayout.class);
    llView = view;
    // Debounced listener, so taps arriving before the main thread re-enables it are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ArivleAllFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.ll = null;

    // Removing the listener stops the view from holding the fragment through the anonymous class
    // after destruction.
    llView.setOnClickListener(null);
    llView = null;
  }
}
