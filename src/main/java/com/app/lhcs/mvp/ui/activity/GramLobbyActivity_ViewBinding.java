/*
 * Binds the views of a GramLobbyActivity layout onto the activity's fields and routes clicks from
 * five of them to the activity's onViewClicked. The constructor looks up each id under a source
 * view and casts it to the field's type. It keeps its own reference to each clickable view. unbind
 * later clears the activity's fields and detaches those listeners. Construct the binding before
 * using the fields; unbind works once per binding.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.app.lhcs.app.view.FreeView;

public class GramLobbyActivity_ViewBinding implements Unbinder {
  private GramLobbyActivity target;

  /**
   * The clickable views are held here, apart from the target's fields, so unbind can still remove
   * their listeners after it has nulled the target fields.
   */
  private View titleBack2View;

  private View tvBottomAView;

  private View tvBottomBView;

  private View tvBottomCView;

  private View tvBottomDView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this constructor runs.
   */
  public GramLobbyActivity_ViewBinding(GramLobbyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GramLobbyActivity_ViewBinding(final GramLobbyActivity target, View source) {
    this.target = target;

    // Each required lookup fails, naming the quoted field, if the id is missing or the view has
    // another type; the description string is used only for that message.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    // The field webLl is bound to the layout id ll, not to an id matching its name.
    target.webLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'webLl'", LinearLayout.class);
    View view;
    // The view is found untyped first so the same View object can be kept for unbind and given the
    // listener, then cast for the target field.
    view = Utils.findRequiredView(source, R.id.title_back_2, "field 'titleBack2' and method 'onViewClicked'");
    target.titleBack2 = Utils.castView(view, R.id.title_back_2, "field 'titleBack2'", FreeView.class);
    titleBack2View = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched; every clickable view passes itself on, so onViewClicked must tell them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomA, "field 'tvBottomA' and method 'onViewClicked'");
    target.tvBottomA = Utils.castView(view, R.id.tvBottomA, "field 'tvBottomA'", TextView.class);
    tvBottomAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomB, "field 'tvBottomB' and method 'onViewClicked'");
    target.tvBottomB = Utils.castView(view, R.id.tvBottomB, "field 'tvBottomB'", TextView.class);
    tvBottomBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomC, "field 'tvBottomC' and method 'onViewClicked'");
    target.tvBottomC = Utils.castView(view, R.id.tvBottomC, "field 'tvBottomC'", TextView.class);
    tvBottomCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomD, "field 'tvBottomD' and method 'onViewClicked'");
    target.tvBottomD = Utils.castView(view, R.id.tvBottomD, "field 'tvBottomD'", TextView.class);
    tvBottomDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llKuaiJie = Utils.findRequiredViewAsType(source, R.id.llKuaiJie, "field 'llKuaiJie'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GramLobbyActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding stops holding the activity even though
    // the rest of the method still uses the local copy.
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.webLl = null;
    target.titleBack2 = null;
    target.tvBottomA = null;
    target.tvBottomB = null;
    target.tvBottomC = null;
    target.tvBottomD = null;
    target.llKuaiJie = null;

    // Each listener captures the target activity, so detaching them keeps the views from holding
    // the activity after unbind.
    titleBack2View.setOnClickListener(null);
    titleBack2View = null;
    tvBottomAView.setOnClickListener(null);
    tvBottomAView = null;
    tvBottomBView.setOnClickListener(null);
    tvBottomBView = null;
    tvBottomCView.setOnClickListener(null);
    tvBottomCView = null;
    tvBottomDView.setOnClickListener(null);
    tvBottomDView = null;
  }
}
