/*
 * Binds the fragment's group, radio_group and tl_1 views to its fields: the constructor looks up
 * each id in source and fails if a view is missing or has another type, and unbind sets those
 * fields back to null.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.flyco.tablayout.SegmentTabLayout;

public class AttributeReferenceFragment_ViewBinding implements Unbinder {
  private AttributeReferenceFragment target;

  @UiThread
  public AttributeReferenceFragment_ViewBinding(AttributeReferenceFragment target, View source) {
    this.target = target;

    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.tabLayout_1 = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'tabLayout_1'", SegmentTabLayout.class);
  }

  @Override
  public void unbind() {
    AttributeReferenceFragment target = this.target;
    // Because target is cleared on the first unbind, calling unbind a second time throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.group = null;
    target.radioGroup = null;
    target.tabLayout_1 = null;
  }
}
