/*
 * Wires SilkBagActivity's views from a root view into the activity's fields and routes clicks on
 * the back image, the open button and the history button to the activity's onClick. The
 * constructor looks up each required id, casts it to the expected widget type and keeps the three
 * clickable views so unbind can detach their listeners later. unbind works once: it nulls the
 * target first, so a second call throws IllegalStateException, and then clears every bound field
 * and listener.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class SilkBagActivity_ViewBinding implements Unbinder {
  private SilkBagActivity target;

  /**
   * Holds the back image so unbind can remove its click listener; the two view fields below do the
   * same for the open and history buttons.
   */
  private View view7f09061e;

  private View view7f09041a;

  private View view7f0901d9;

  public SilkBagActivity_ViewBinding(SilkBagActivity target) {
    // This form searches the window's decor view, so the activity's content must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SilkBagActivity_ViewBinding(final SilkBagActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'title_back' and method 'onClick'");
    target.title_back = Utils.castView(view, R.id.title_back, "field 'title_back'", ImageView.class);
    view7f09061e = view;
    // The clicked view is passed through unchanged, so onClick must tell the three sources apart
    // by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'onClick'");
    target.open = Utils.castView(view, R.id.open, "field 'open'", Button.class);
    view7f09041a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_history, "field 'go_history' and method 'onClick'");
    target.go_history = Utils.castView(view, R.id.go_history, "field 'go_history'", Button.class);
    view7f0901d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.first_content = Utils.findRequiredViewAsType(source, R.id.first_content, "field 'first_content'", TextView.class);
    target.second_content = Utils.findRequiredViewAsType(source, R.id.second_content, "field 'second_content'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.bag, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SilkBagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated unbind fail at the null check above
    // instead of running on cleared state.
    this.target = null;

    target.title_back = null;
    target.title = null;
    target.open = null;
    target.go_history = null;
    target.content_layout = null;
    target.first_content = null;
    target.second_content = null;
    target.imageView = null;

    // Listeners are removed through the kept views because the activity's own fields were nulled
    // just above.
    view7f09061e.setOnClickListener(null);
    view7f09061e = null;
    view7f09041a.setOnClickListener(null);
    view7f09041a = null;
    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
  }
}
