/*
 * Wires the views of the name-setting screen into a SettingNameActivity and releases them again.
 * The constructor looks up each view by resource id, casts it to the field's widget type and
 * stores it directly in the activity's fields. The title back button, the commit button and the
 * tvBuyVip label also get a click listener that forwards to the activity's single onViewClicked,
 * which tells them apart by view id. unbind must follow construction and run only once: it nulls
 * the activity's fields and detaches the three listeners.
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

public class SettingNameActivity_ViewBinding implements Unbinder {
  private SettingNameActivity target;

  /**
   * Clickable views kept here only so unbind can detach their listeners after the activity's
   * fields have been cleared.
   */
  private View titleBackView;
  private View commitView;
  private View tvBuyVipView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's content.
   */
  public SettingNameActivity_ViewBinding(SettingNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingNameActivity_ViewBinding(final SettingNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // Debouncing listener: a second click that arrives before the first click's posted re-enable
    // has run is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGmkCount = Utils.findRequiredViewAsType(source, R.id.tv_gmk_count, "field 'tvGmkCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBuyVip, "field 'tvBuyVip' and method 'onViewClicked'");
    target.tvBuyVip = Utils.castView(view, R.id.tvBuyVip, "field 'tvBuyVip'", TextView.class);
    tvBuyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingNameActivity target = this.target;
    // A second call fails here because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.username = null;
    target.commit = null;
    target.tvGmkCount = null;
    target.tvBuyVip = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    tvBuyVipView.setOnClickListener(null);
    tvBuyVipView = null;
  }
}
