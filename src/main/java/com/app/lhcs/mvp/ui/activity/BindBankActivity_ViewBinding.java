/*
 * Finds each view BindBankActivity uses in a root view and stores it in the activity's fields: the
 * name and account inputs, the bank label and row, three check boxes, the title views and a web
 * view. Four views get debounced listeners that all call the one onViewClick with the tapped view:
 * the bind button, the back arrow, the bank row and the register link. Those four views are kept
 * in fields so unbind can detach their listeners after it clears the activity's fields, which it
 * may do only once.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.app.lhcs.app.view.LollipopFixedWebView;

/**
 * Binds the @BindView fields of BindBankActivity and sends the four @OnClick targets (register
 * link, back, bind button, platform row) to onViewClick. Written by hand in the generated style.
 */
public class BindBankActivity_ViewBinding implements Unbinder {
  private BindBankActivity target;

  private View tvGoRegesterView;

  private View titleBackView;

  private View tvBindView;

  private View rlShowBankView;

  @UiThread
  public BindBankActivity_ViewBinding(BindBankActivity target) {
    // Views are looked up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankActivity_ViewBinding(final BindBankActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with its quoted description if the id is missing or the view has
    // another type, so the layout and the fields must agree.
    target.ed_my_name = Utils.findRequiredViewAsType(source, R.id.ed_my_name, "field 'ed_my_name'", EditText.class);
    target.tv_bank_acc = Utils.findRequiredViewAsType(source, R.id.tv_bank_acc, "field 'tv_bank_acc'", EditText.class);
    // A clickable view is first found as a plain View, so the same object can be cast into the
    // field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tv_bind' and method 'onViewClick'");
    target.tv_bind = Utils.castView(view, R.id.tv_bind, "field 'tv_bind'", TextView.class);
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.ll_duplicate = Utils.findRequiredViewAsType(source, R.id.ll_duplicate, "field 'll_duplicate'", LinearLayout.class);
    target.check_1 = Utils.findRequiredViewAsType(source, R.id.check_1, "field 'check_1'", CheckBox.class);
    target.check_2 = Utils.findRequiredViewAsType(source, R.id.check_2, "field 'check_2'", CheckBox.class);
    target.check_3 = Utils.findRequiredViewAsType(source, R.id.check_3, "field 'check_3'", CheckBox.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'title_back' and method 'onViewClick'");
    target.title_back = Utils.castView(view, R.id.title_back, "field 'title_back'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The tip field holds a LollipopFixedWebView, so the layout's tv_tieshi view must be of that
    // type or a subclass.
    target.tv_tieshi = Utils.findRequiredViewAsType(source, R.id.tv_tieshi, "field 'tv_tieshi'", LollipopFixedWebView.class);
    view = Utils.findRequiredView(source, R.id.rl_show_bank, "field 'rl_show_bank' and method 'onViewClick'");
    target.rl_show_bank = Utils.castView(view, R.id.rl_show_bank, "field 'rl_show_bank'", RelativeLayout.class);
    rlShowBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The register link has no field on the activity; only its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_go_regester, "method 'onViewClick'");
    tvGoRegesterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared before anything else, so a second unbind finds null and throws
    // instead of touching views that were already cleared.
    BindBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_my_name = null;
    target.tv_bank_acc = null;
    target.tv_bind = null;
    target.tv_bank = null;
    target.ll_duplicate = null;
    target.check_1 = null;
    target.check_2 = null;
    target.check_3 = null;
    target.title_name = null;
    target.title_back = null;
    target.tv_tieshi = null;
    target.rl_show_bank = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    tvBindView.setOnClickListener(null);
    tvBindView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    rlShowBankView.setOnClickListener(null);
    rlShowBankView = null;
    // The register link has no activity field, so this is its only cleanup.
    tvGoRegesterView.setOnClickListener(null);
    tvGoRegesterView = null;
  }
}
