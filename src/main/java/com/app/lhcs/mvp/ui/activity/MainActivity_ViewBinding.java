/*
 * Looks up MainActivity's bottom-tab views in a given root view, stores them in the activity's
 * fields, and forwards each tab button's checked changes to onRadioCheck. The view7f… fields keep
 * the five buttons only so that unbind can remove those listeners after clearing the activity's
 * fields. The binding holds the activity until unbind, which may be called once.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;

/**
 * Binds the tab container, the five tab buttons, their RadioGroup and the bottom frame. Every tab
 * button reports its checked changes to onRadioCheck, which switches the shown fragment.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the binding as released.
   */
  private MainActivity target;

  /**
   * Each of these fields keeps one tab button only so that unbind can detach its listener.
   */
  private View view7f0905a1;

  private View view7f0905a2;

  private View view7f0905a0;

  private View view7f0905a4;

  private View view7f0905a3;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these views fails at bind time.
    target.fragmentContain = Utils.findRequiredViewAsType(source, R.id.fragment_contain, "field 'fragmentContain'", FrameLayout.class);
    // findRequiredView and then castView: the raw view is kept for the listener, and the typed one
    // goes to the activity's field.
    view = Utils.findRequiredView(source, R.id.rb_home, "field 'rbHome' and method 'onRadioCheck'");
    target.rbHome = Utils.castView(view, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    view7f0905a1 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Called both when a button is checked and when it is unchecked, with the new state as the
        // second argument. When the RadioGroup moves the check, the old button reports false and
        // the new one true.
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_find, "field 'rbFind' and method 'onRadioCheck'");
    target.rbFind = Utils.castView(view, R.id.rb_find, "field 'rbFind'", RadioButton.class);
    view7f0905a2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDiscountsActi, "field 'rbDiscountsActi' and method 'onRadioCheck'");
    target.rbDiscountsActi = Utils.castView(view, R.id.rbDiscountsActi, "field 'rbDiscountsActi'", RadioButton.class);
    view7f0905a0 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rbMine' and method 'onRadioCheck'");
    target.rbMine = Utils.castView(view, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    view7f0905a4 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_camera, "field 'rbCamera' and method 'onRadioCheck'");
    target.rbCamera = Utils.castView(view, R.id.rb_camera, "field 'rbCamera'", RadioButton.class);
    view7f0905a3 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // The group and the bottom frame get no listeners, so only their fields are set.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.frameBottom = Utils.findRequiredViewAsType(source, R.id.frame_bottom, "field 'frameBottom'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the activity.
    this.target = null;

    // The activity's fields are cleared first. Then each button's listener is removed, so the
    // buttons stop calling into the activity, and the stored button is dropped.
    target.fragmentContain = null;
    target.rbHome = null;
    target.rbFind = null;
    target.rbDiscountsActi = null;
    target.rbMine = null;
    target.rbCamera = null;
    target.mRadioGroup = null;
    target.frameBottom = null;

    ((CompoundButton) view7f0905a1).setOnCheckedChangeListener(null);
    view7f0905a1 = null;
    ((CompoundButton) view7f0905a2).setOnCheckedChangeListener(null);
    view7f0905a2 = null;
    ((CompoundButton) view7f0905a0).setOnCheckedChangeListener(null);
    view7f0905a0 = null;
    ((CompoundButton) view7f0905a4).setOnCheckedChangeListener(null);
    view7f0905a4 = null;
    ((CompoundButton) view7f0905a3).setOnCheckedChangeListener(null);
    view7f0905a3 = null;
  }
}
