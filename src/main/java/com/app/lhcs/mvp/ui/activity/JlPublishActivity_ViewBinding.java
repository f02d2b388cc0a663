/*
 * Attaches JlPublishActivity's fields to the views of its window and routes its events. Ten
 * clickable views all call onViewClicked(View) with the tapped view. Ten radio buttons, rb_1 to
 * rb_10, all call onRadioCheck with the button and its new checked state. The constructor finds
 * every view by id, throwing if an id is missing or a type is wrong, and keeps each view that gets
 * a listener in a private field. unbind() nulls the activity's 31 fields, then uses those private
 * fields to remove each listener, and can run only once.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.app.lhcs.app.view.RichEditor;
import com.app.lhcs.app.view.nineview.NineGridView;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;

/**
 * Binds JlPublishActivity's @BindView fields and its @OnClick handler (written by hand in the
 * ButterKnife 10 shape; no annotation processor runs). It also binds the colour toolbar mToolbar and
 * sends the colour buttons' checked changes to onRadioCheck: initData and onRadioCheck use them, and
 * nothing else sets them.
 */
public class JlPublishActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), which also uses it as its guard against a second call.
   */
  private JlPublishActivity target;

  /**
   * Each field ending in View keeps a view that has a listener, so unbind() can detach it after
   * the activity's own fields are nulled.
   */
  private View titleBackView;

  private View tvZwView;

  private View tvTitleView;

  private View tvBottomGangView;

  private View tvBottomAoView;

  private View tvBottomTaiView;

  private View tvBottomXinView;

  private View rlSelectThemeView;

  private View rlSelectCaipiaoView;

  private View tvContentView;

  /**
   * rb1CheckedView to rb10CheckedView hold the buttons given checked-change listeners. rb_9 and
   * rb_10 are kept only here, because the activity gets no field for them.
   */
  private View rb1CheckedView;

  private View rb2CheckedView;

  private View rb3CheckedView;

  private View rb4CheckedView;

  private View rb5CheckedView;

  private View rb6CheckedView;

  private View rb7CheckedView;

  private View rb8CheckedView;

  private View rb9CheckedView;

  private View rb10CheckedView;

  @UiThread
  public JlPublishActivity_ViewBinding(JlPublishActivity target) {
    // Delegates with the window's root view so that every id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JlPublishActivity_ViewBinding(final JlPublishActivity target, View source) {
    // Storing the target first lets unbind() reach every field set below.
    this.target = target;

    View view;
    // The description is used only in the exception raised when title_back is absent. It names
    // both the field and the handler that need the view.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws otherwise.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click view passes itself as p0, so onViewClicked must tell the ten sources apart
        // by the view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views without handlers are found and cast in one call and need no private field, since
    // nothing has to be detached from them.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    // tv_zw, tv_title, the four tvBottom views, rl_select_theme, rl_select_caipiao and tv_content
    // follow the back arrow's pattern: find, cast, keep the view, and attach a debounced click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_zw, "field 'tvZw' and method 'onViewClicked'");
    target.tvZw = Utils.castView(view, R.id.tv_zw, "field 'tvZw'", TextView.class);
    tvZwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomGang, "field 'tvBottomGang' and method 'onViewClicked'");
    target.tvBottomGang = Utils.castView(view, R.id.tvBottomGang, "field 'tvBottomGang'", TextView.class);
    tvBottomGangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomAo, "field 'tvBottomAo' and method 'onViewClicked'");
    target.tvBottomAo = Utils.castView(view, R.id.tvBottomAo, "field 'tvBottomAo'", TextView.class);
    tvBottomAoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomTai, "field 'tvBottomTai' and method 'onViewClicked'");
    target.tvBottomTai = Utils.castView(view, R.id.tvBottomTai, "field 'tvBottomTai'", TextView.class);
    tvBottomTaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomXin, "field 'tvBottomXin' and method 'onViewClicked'");
    target.tvBottomXin = Utils.castView(view, R.id.tvBottomXin, "field 'tvBottomXin'", TextView.class);
    tvBottomXinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // selectTheme is bound without a handler.
    target.selectTheme = Utils.findRequiredViewAsType(source, R.id.select_theme, "field 'selectTheme'", TextView.class);
    // The click handler for theme selection sits on this RelativeLayout row, not on selectTheme.
    view = Utils.findRequiredView(source, R.id.rl_select_theme, "field 'rlSelectTheme' and method 'onViewClicked'");
    target.rlSelectTheme = Utils.castView(view, R.id.rl_select_theme, "field 'rlSelectTheme'", RelativeLayout.class);
    rlSelectThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cp_name has no listener; clicks for choosing the lottery go through rl_select_caipiao.
    target.cp_name = Utils.findRequiredViewAsType(source, R.id.cp_name, "field 'cp_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_caipiao, "field 'rlSelectCaipiao' and method 'onViewClicked'");
    target.rlSelectCaipiao = Utils.castView(view, R.id.rl_select_caipiao, "field 'rlSelectCaipiao'", RelativeLayout.class);
    rlSelectCaipiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etTitle, frame, commit and the views after them are bound without handlers here.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    // The field rl_root is filled from the id ll and must be a LinearLayout. Because the field
    // name and the id differ, searching by either one alone misses this pairing.
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.ll, "field 'rl_root'", LinearLayout.class);
    // etContent must be the custom RichEditor view, or the cast throws.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", RichEditor.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    // viTv and rg_color_group are typed as plain View, so any kind of view under those ids passes
    // the cast.
    target.viTv = Utils.findRequiredViewAsType(source, R.id.vi_tv, "field 'viTv'", View.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    tvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rb_1 to rb_8 become fields here and are looked up again below for their listeners. Both
    // lookups return the same view objects.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'rb4'", RadioButton.class);
    target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb_5, "field 'rb5'", RadioButton.class);
    target.rb6 = Utils.findRequiredViewAsType(source, R.id.rb_6, "field 'rb6'", RadioButton.class);
    target.rb7 = Utils.findRequiredViewAsType(source, R.id.rb_7, "field 'rb7'", RadioButton.class);
    target.rb8 = Utils.findRequiredViewAsType(source, R.id.rb_8, "field 'rb8'", RadioButton.class);
    target.rg_color_group = Utils.findRequiredViewAsType(source, R.id.rg_color_group, "field 'rg_color_group'", View.class);
    // nine_gridView and mToolbar are custom view types, so a different class under nine_gridView
    // or are_toolbar throws at bind time.
    target.nine_gridView = Utils.findRequiredViewAsType(source, R.id.nine_gridView, "field 'nine_gridView'", NineGridView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.are_toolbar, "field 'mToolbar'", ARE_ToolbarDefault.class);
    // The listener lookups use only the method name as their description, since no field is set
    // from them.
    view = Utils.findRequiredView(source, R.id.rb_1, "method 'onRadioCheck'");
    rb1CheckedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // onCheckedChanged fires on both checking and unchecking, and p1 carries the new state.
        // Unchecking rb_3, for example, calls onRadioCheck(rb_3, false).
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_2, "method 'onRadioCheck'");
    rb2CheckedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_3, "method 'onRadioCheck'");
    rb3CheckedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_4, "method 'onRadioCheck'");
    rb4CheckedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_5, "method 'onRadioCheck'");
    rb5CheckedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_6, "method 'onRadioCheck'");
    rb6CheckedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_7, "method 'onRadioCheck'");
    rb7CheckedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_8, "method 'onRadioCheck'");
    rb8CheckedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // rb_9 and rb_10 are only cast to CompoundButton, so any checkable view type under those ids
    // works.
    view = Utils.findRequiredView(source, R.id.rb_9, "method 'onRadioCheck'");
    rb9CheckedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_10, "method 'onRadioCheck'");
    rb10CheckedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the target reachable for nulling its fields after this.target is
    // cleared.
    JlPublishActivity target = this.target;
    // A second unbind throws; target is cleared first so that this check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in declaration order, and the activity must not use them after this
    // call.
    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.tvZw = null;
    target.tvTitle = null;
    target.tvBottomGang = null;
    target.tvBottomAo = null;
    target.tvBottomTai = null;
    target.tvBottomXin = null;
    target.selectTheme = null;
    target.rlSelectTheme = null;
    target.cp_name = null;
    target.rlSelectCaipiao = null;
    target.etTitle = null;
    target.frame = null;
    target.rl_root = null;
    target.etContent = null;
    target.commit = null;
    target.viTv = null;
    target.tvContent = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.rb6 = null;
    target.rb7 = null;
    target.rb8 = null;
    target.rg_color_group = null;
    target.nine_gridView = null;
    target.mToolbar = null;

    // Listeners are detached through the private references, which stay valid after the activity
    // fields are nulled and also cover rb_9 and rb_10.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    tvZwView.setOnClickListener(null);
    tvZwView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvBottomGangView.setOnClickListener(null);
    tvBottomGangView = null;
    tvBottomAoView.setOnClickListener(null);
    tvBottomAoView = null;
    tvBottomTaiView.setOnClickListener(null);
    tvBottomTaiView = null;
    tvBottomXinView.setOnClickListener(null);
    tvBottomXinView = null;
    rlSelectThemeView.setOnClickListener(null);
    rlSelectThemeView = null;
    rlSelectCaipiaoView.setOnClickListener(null);
    rlSelectCaipiaoView = null;
    tvContentView.setOnClickListener(null);
    tvContentView = null;
    ((CompoundButton) rb1CheckedView).setOnCheckedChangeListener(null);
    rb1CheckedView = null;
    ((CompoundButton) rb2CheckedView).setOnCheckedChangeListener(null);
    rb2CheckedView = null;
    ((CompoundButton) rb3CheckedView).setOnCheckedChangeListener(null);
    rb3CheckedView = null;
    ((CompoundButton) rb4CheckedView).setOnCheckedChangeListener(null);
    rb4CheckedView = null;
    ((CompoundButton) rb5CheckedView).setOnCheckedChangeListener(null);
    rb5CheckedView = null;
    ((CompoundButton) rb6CheckedView).setOnCheckedChangeListener(null);
    rb6CheckedView = null;
    ((CompoundButton) rb7CheckedView).setOnCheckedChangeListener(null);
    rb7CheckedView = null;
    ((CompoundButton) rb8CheckedView).setOnCheckedChangeListener(null);
    rb8CheckedView = null;
    ((CompoundButton) rb9CheckedView).setOnCheckedChangeListener(null);
    rb9CheckedView = null;
    ((CompoundButton) rb10CheckedView).setOnCheckedChangeListener(null);
    // After this, no listener set by this binding remains on any view, and all twenty private view
    // fields are null.
    rb10CheckedView = null;
  }
}
