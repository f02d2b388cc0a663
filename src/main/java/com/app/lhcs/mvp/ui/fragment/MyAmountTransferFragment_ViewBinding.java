/*
 * Connects the fragment's layout to its fields and clicks. The constructor looks up views by id in
 * the inflated root, assigns them to the matching fields, and gives the seven clickable ones a
 * listener that forwards to onViewClicked. It keeps references to those seven so that unbind can
 * detach their listeners. unbind then clears every field it set, leaving the fragment's view
 * fields null.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.app.lhcs.app.view.library.view.ScrollPickerView;

public class MyAmountTransferFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a second call.
   */
  private MyAmountTransferFragment target;

  /**
   * Kept only so that unbind can remove the listener installed on it.
   */
  private View view7f090341;

  private View view7f090340;

  private View view7f0900c0;

  private View view7f0900bd;

  private View view7f09068d;

  private View view7f090716;

  private View view7f09073b;

  public MyAmountTransferFragment_ViewBinding(final MyAmountTransferFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field if the id is missing from
    // the layout, so a layout change that drops a view fails at bind time.
    target.tvRollOutPlatform = Utils.findRequiredViewAsType(source, R.id.tvRollOutPlatform, "field 'tvRollOutPlatform'", TextView.class);
    // One lookup serves both the field and the click listener, so the error description names
    // both.
    view = Utils.findRequiredView(source, R.id.llRollOutPlatform, "field 'llRollOutPlatform' and method 'onViewClicked'");
    // castView checks the type and fails with the field name if the view is not a LinearLayout.
    target.llRollOutPlatform = Utils.castView(view, R.id.llRollOutPlatform, "field 'llRollOutPlatform'", LinearLayout.class);
    view7f090341 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method, which tells them apart by view id.
        target.onViewClicked(v);
      }
    });
    target.tvRollInPlatform = Utils.findRequiredViewAsType(source, R.id.tvRollInPlatform, "field 'tvRollInPlatform'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llRollInPlatform, "field 'llRollInPlatform' and method 'onViewClicked'");
    target.llRollInPlatform = Utils.castView(view, R.id.llRollInPlatform, "field 'llRollInPlatform'", LinearLayout.class);
    view7f090340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInputMonry = Utils.findRequiredViewAsType(source, R.id.etInputMonry, "field 'etInputMonry'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btSubmitRequest, "field 'btSubmitRequest' and method 'onViewClicked'");
    target.btSubmitRequest = Utils.castView(view, R.id.btSubmitRequest, "field 'btSubmitRequest'", Button.class);
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a field only; the balance list gets no click binding here.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btAllRollIn, "field 'btAllRollIn' and method 'onViewClicked'");
    target.btAllRollIn = Utils.castView(view, R.id.btAllRollIn, "field 'btAllRollIn'", Button.class);
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPlatformBlank, "field 'tvPlatformBlank' and method 'onViewClicked'");
    target.tvPlatformBlank = Utils.castView(view, R.id.tvPlatformBlank, "field 'tvPlatformBlank'", TextView.class);
    view7f090716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    view7f09068d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view7f09073b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout id differs from the field name, so this lookup is the only link between
    // scroll_picker_view and mScrollPickerView.
    target.mScrollPickerView = Utils.findRequiredViewAsType(source, R.id.scroll_picker_view, "field 'mScrollPickerView'", ScrollPickerView.class);
    target.llPlatform = Utils.findRequiredViewAsType(source, R.id.llPlatform, "field 'llPlatform'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyAmountTransferFragment target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above catches any later call.
    this.target = null;

    // Clearing the fields drops the fragment's hold on views from a layout that is being torn
    // down.
    target.tvRollOutPlatform = null;
    target.llRollOutPlatform = null;
    target.tvRollInPlatform = null;
    target.llRollInPlatform = null;
    target.etInputMonry = null;
    target.btSubmitRequest = null;
    target.recycler = null;
    target.btAllRollIn = null;
    target.tvPlatformBlank = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.mScrollPickerView = null;
    target.llPlatform = null;

    // Listeners are removed before the references are dropped. Each listener captures the
    // fragment, so the detached views no longer keep it reachable.
    view7f090341.setOnClickListener(null);
    view7f090341 = null;
    view7f090340.setOnClickListener(null);
    view7f090340 = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f090716.setOnClickListener(null);
    view7f090716 = null;
    view7f09068d.setOnClickListener(null);
    view7f09068d = null;
    view7f09073b.setOnClickListener(null);
    view7f09073b = null;
  }
}
