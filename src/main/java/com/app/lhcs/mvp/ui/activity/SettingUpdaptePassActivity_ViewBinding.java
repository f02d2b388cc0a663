/*
 * Connects SettingUpdaptePassActivity's fields to views found by id under a root view, and sends
 * the back and commit taps to the activity's onViewClicked. The two clickable views are kept so
 * unbind can remove their listeners. unbind clears every bound field and may run only once.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

/**
 * Written by hand in the shape ButterKnife 10 generates (no annotation processor runs): binds the
 * screen's fields by id and sends the back and commit taps to onViewClicked.
 */
public class SettingUpdaptePassActivity_ViewBinding implements Unbinder {
  private SettingUpdaptePassActivity target;

  /**
   * Held only so unbind can detach its click listener; the same applies to viewCommit.
   */
  private View viewTitleBack;

  private View viewCommit;

  /**
   * Binds against the window's decor view, so it must run after the content view is set.
   */
  public SettingUpdaptePassActivity_ViewBinding(SettingUpdaptePassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingUpdaptePassActivity_ViewBinding(final SettingUpdaptePassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and its message includes the
    // description string.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.oldPass = Utils.findRequiredViewAsType(source, R.id.old_pass, "field 'oldPass'", EditText.class);
    target.newPass = Utils.findRequiredViewAsType(source, R.id.new_pass, "field 'newPass'", EditText.class);
    target.nextNewPass = Utils.findRequiredViewAsType(source, R.id.next_new_pass, "field 'nextNewPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingUpdaptePassActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.oldPass = null;
    target.newPass = null;
    target.nextNewPass = null;
    target.commit = null;

    // Removing the listeners means the views no longer hold the listeners that point at the
    // activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
