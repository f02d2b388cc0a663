/*
 * Binds the views of the TaobaoMarketFragment layout to the fragment's fields and sends their
 * clicks to its onViewClicked method, then undoes this in unbind. The constructor finds each view
 * by id under the given root, casts it to the field's declared type and stores it on the target.
 * For each clickable view it also keeps the raw view in a private field and attaches a debouncing
 * listener that forwards to target.onViewClicked. unbind works once after construction: it nulls
 * the target's fields first, then detaches every listener through the kept views.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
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

public class TaobaoMarketFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, and that null marks the binding
   * as cleared.
   */
  private TaobaoMarketFragment target;

  /**
   * Each bound* field holds the clickable view itself, so unbind can still remove its listener
   * after the target's matching field has been nulled.
   */
  private View boundTitleRightText;

  private View boundRlTitleLayout;

  private View boundTlsj1;

  private View boundTlsj2;

  private View boundTlsj3;

  private View boundTlsj4;

  private View boundTlsj5;

  private View boundTlsj6;

  private View boundTlsj7;

  private View boundTlsj8;

  private View boundTlsj9;

  private View boundTlsj10;

  private View boundTlsj11;

  @UiThread
  public TaobaoMarketFragment_ViewBinding(final TaobaoMarketFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view is not a
    // TextView, and the description string names the field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // A clickable view is found once without a type and then cast separately, so the same instance
    // serves as both the field value and the listener host.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    boundTitleRightText = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view here shares this one handler, so the fragment has to tell them
        // apart by clicked.getId().
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTitleLayout, "field 'rlTitleLayout' and method 'onViewClicked'");
    target.rlTitleLayout = Utils.castView(view, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    boundRlTitleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The tlsj1Sum to tlsj3Sum views are display-only: they are bound without a listener and so
    // have no bound* field.
    target.tlsj1Sum = Utils.findRequiredViewAsType(source, R.id.tlsj_1_sum, "field 'tlsj1Sum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tlsj_1, "field 'tlsj1' and method 'onViewClicked'");
    target.tlsj1 = Utils.castView(view, R.id.tlsj_1, "field 'tlsj1'", LinearLayout.class);
    boundTlsj1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tlsj2Sum = Utils.findRequiredViewAsType(source, R.id.tlsj_2_sum, "field 'tlsj2Sum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tlsj_2, "field 'tlsj2' and method 'onViewClicked'");
    target.tlsj2 = Utils.castView(view, R.id.tlsj_2, "field 'tlsj2'", LinearLayout.class);
    boundTlsj2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tlsj3Sum = Utils.findRequiredViewAsType(source, R.id.tlsj_3_sum, "field 'tlsj3Sum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tlsj_3, "field 'tlsj3' and method 'onViewClicked'");
    target.tlsj3 = Utils.castView(view, R.id.tlsj_3, "field 'tlsj3'", LinearLayout.class);
    boundTlsj3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From tlsj_4 onward, no companion sum TextView is bound.
    view = Utils.findRequiredView(source, R.id.tlsj_4, "field 'tlsj4' and method 'onViewClicked'");
    target.tlsj4 = Utils.castView(view, R.id.tlsj_4, "field 'tlsj4'", LinearLayout.class);
    boundTlsj4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tlsj_5, "field 'tlsj5' and method 'onViewClicked'");
    target.tlsj5 = Utils.castView(view, R.id.tlsj_5, "field 'tlsj5'", LinearLayout.class);
    boundTlsj5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tlsj_6, "field 'tlsj6' and method 'onViewClicked'");
    // tlsj_6 to tlsj_10 are cast to TextView and tlsj_11 to ImageView; if the layout uses another
    // widget type, the cast fails when binding.
    target.tlsj6 = Utils.castView(view, R.id.tlsj_6, "field 'tlsj6'", TextView.class);
    boundTlsj6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tlsj_7, "field 'tlsj7' and method 'onViewClicked'");
    target.tlsj7 = Utils.castView(view, R.id.tlsj_7, "field 'tlsj7'", TextView.class);
    boundTlsj7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tlsj_8, "field 'tlsj8' and method 'onViewClicked'");
    target.tlsj8 = Utils.castView(view, R.id.tlsj_8, "field 'tlsj8'", TextView.class);
    boundTlsj8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tlsj_9, "field 'tlsj9' and method 'onViewClicked'");
    target.tlsj9 = Utils.castView(view, R.id.tlsj_9, "field 'tlsj9'", TextView.class);
    boundTlsj9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tlsj_10, "field 'tlsj10' and method 'onViewClicked'");
    target.tlsj10 = Utils.castView(view, R.id.tlsj_10, "field 'tlsj10'", TextView.class);
    boundTlsj10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tlsj_11, "field 'tlsj11' and method 'onViewClicked'");
    target.tlsj11 = Utils.castView(view, R.id.tlsj_11, "field 'tlsj11'", ImageView.class);
    boundTlsj11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaobaoMarketFragment target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind fails fast instead of
    // running twice.
    this.target = null;

    // Nulling the view fields lets the fragment outlive its view hierarchy without holding those
    // views.
    target.titleName = null;
    target.titleRightText = null;
    target.rlTitleLayout = null;
    target.tlsj1Sum = null;
    target.tlsj1 = null;
    target.tlsj2Sum = null;
    target.tlsj2 = null;
    target.tlsj3Sum = null;
    target.tlsj3 = null;
    target.tlsj4 = null;
    target.tlsj5 = null;
    target.tlsj6 = null;
    target.tlsj7 = null;
    target.tlsj8 = null;
    target.tlsj9 = null;
    target.tlsj10 = null;
    target.tlsj11 = null;

    // Listeners are removed through the kept views because the target fields were just nulled;
    // each anonymous listener captures the target, so leaving it attached would keep the fragment
    // reachable from the view.
    boundTitleRightText.setOnClickListener(null);
    boundTitleRightText = null;
    boundRlTitleLayout.setOnClickListener(null);
    boundRlTitleLayout = null;
    boundTlsj1.setOnClickListener(null);
    boundTlsj1 = null;
    boundTlsj2.setOnClickListener(null);
    boundTlsj2 = null;
    boundTlsj3.setOnClickListener(null);
    boundTlsj3 = null;
    boundTlsj4.setOnClickListener(null);
    boundTlsj4 = null;
    boundTlsj5.setOnClickListener(null);
    boundTlsj5 = null;
    boundTlsj6.setOnClickListener(null);
    boundTlsj6 = null;
    boundTlsj7.setOnClickListener(null);
    boundTlsj7 = null;
    boundTlsj8.setOnClickListener(null);
    boundTlsj8 = null;
    boundTlsj9.setOnClickListener(null);
    boundTlsj9 = null;
    boundTlsj10.setOnClickListener(null);
    boundTlsj10 = null;
    boundTlsj11.setOnClickListener(null);
    boundTlsj11 = null;
  }
}
