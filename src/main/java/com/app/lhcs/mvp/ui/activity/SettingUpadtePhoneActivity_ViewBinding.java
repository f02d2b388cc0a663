/*
 * Attaches the phone-change screen's views to a SettingUpadtePhoneActivity and later detaches
 * them. The constructor finds each view by id in the source view, checks its widget type and
 * writes it into the activity's package-private fields. The back, get_code, next, get_new_code and
 * commit views also get a listener that forwards to the activity's single onViewClicked, which
 * branches on view id. unbind reverses this once, clearing the fields and removing those five
 * listeners.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class SettingUpadtePhoneActivity_ViewBinding implements Unbinder {
  private SettingUpadtePhoneActivity target;

  /**
   * The five clickable views, held only so unbind can remove their listeners.
   */
  private View titleBackView;
  private View getCodeView;
  private View nextView;
  private View getNewCodeView;
  private View commitView;

  /**
   * Searches the whole decor view, so the layout the activity sets must contain every id used
   * below.
   */
  public SettingUpadtePhoneActivity_ViewBinding(SettingUpadtePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingUpadtePhoneActivity_ViewBinding(final SettingUpadtePhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with this description if title_back is missing, so a layout that drops an id fails
    // here instead of later as a null field.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // Each forwarding listener debounces, dropping a click that arrives before the previous
    // click's posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.edOldCode = Utils.findRequiredViewAsType(source, R.id.ed_old_code, "field 'edOldCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edNewCode = Utils.findRequiredViewAsType(source, R.id.ed_new_code, "field 'edNewCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_new_code, "field 'getNewCode' and method 'onViewClicked'");
    target.getNewCode = Utils.castView(view, R.id.get_new_code, "field 'getNewCode'", TextView.class);
    getNewCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two panels that onViewClicked, the timer and the presenter callbacks switch between by
    // their visibility.
    target.llOld = Utils.findRequiredViewAsType(source, R.id.ll_old, "field 'llOld'", LinearLayout.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.oldPhone = Utils.findRequiredViewAsType(source, R.id.old_phone, "field 'oldPhone'", TextView.class);
    target.newPhone = Utils.findRequiredViewAsType(source, R.id.new_phone, "field 'newPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    SettingUpadtePhoneActivity target = this.target;
    // Guards against a second unbind, after which the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.edOldCode = null;
    target.getCode = null;
    target.code = null;
    target.next = null;
    target.edNewCode = null;
    target.getNewCode = null;
    target.commit = null;
    target.llOld = null;
    target.llNew = null;
    target.oldPhone = null;
    target.newPhone = null;

    // Removing the listeners drops the references back to the activity held by the anonymous
    // listener classes.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    getNewCodeView.setOnClickListener(null);
    getNewCodeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
