/*
 * Attaches SettingActivity's views and clicks. The constructor finds each view by id in the source
 * view and assigns it to the matching field of the target. Twelve clickable rows are also kept in
 * fields here and given a debouncing listener that calls target.onViewClicked with the tapped
 * view. unbind undoes this once: it clears the target's fields and those twelve listeners, and a
 * second call throws. The activity must declare these fields non-private with the types cast here,
 * and onViewClicked must tell the rows apart by id.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

/**
 * Written by hand in the shape ButterKnife 10 generates (no annotation processor runs): finds each
 * @BindView view by id, failing at once when one is missing or of another class, and sends the
 * @OnClick views' taps to onViewClicked.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its being null is what marks the bindings as
   * already cleared.
   */
  private SettingActivity target;

  /**
   * These twelve view fields keep each clickable view so unbind can remove its listener after the
   * target's own fields are nulled.
   */
  private View viewTitleBack;

  private View viewRlHeader;

  private View viewRlName;

  private View viewQuit;

  private View viewRlPhone;

  private View viewRlPass;

  private View viewRlGywm;

  private View viewRlYjfk;

  private View viewRl_clear_cache;

  private View viewRlBdwx;

  private View viewRlZfmm;

  private View viewRlCgqb;

  /**
   * Binds against the window's decor view, so it must run after the content view is set.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains all these ids. A missing id, or a view of another class,
   * throws at once with the field named in the message, so a layout change that drops or retypes a
   * view fails here and not at first use.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the class check in one call, for views that only
    // need a field.
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    // Clickable views take two steps: a find whose message names both the field and the method,
    // then castView, which checks the class.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    // DebouncingOnClickListener ignores taps that come before the main thread has re-enabled
    // clicks after a handled one, which keeps a double tap from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable row ends in this same method with the tapped view, so the row is known
        // only by its id.
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
    // Same find, cast, keep and listen steps as the back button; the remaining clickable rows
    // repeat them with their own ids.
    view = Utils.findRequiredView(source, R.id.rl_header, "field 'rlHeader' and method 'onViewClicked'");
    target.rlHeader = Utils.castView(view, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    viewRlHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    viewRlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvGmkCount = Utils.findRequiredViewAsType(source, R.id.tv_gmk_count, "field 'tvGmkCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quit, "field 'quit' and method 'onViewClicked'");
    // quit is bound as a TextView, unlike the RelativeLayout rows, so castView checks that class
    // here.
    target.quit = Utils.castView(view, R.id.quit, "field 'quit'", TextView.class);
    viewQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    viewRlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pass, "field 'rlPass' and method 'onViewClicked'");
    target.rlPass = Utils.castView(view, R.id.rl_pass, "field 'rlPass'", RelativeLayout.class);
    viewRlPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.bindOrUpdate = Utils.findRequiredViewAsType(source, R.id.bindOrUpdate, "field 'bindOrUpdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gywm, "field 'rlGywm' and method 'onViewClicked'");
    target.rlGywm = Utils.castView(view, R.id.rl_gywm, "field 'rlGywm'", RelativeLayout.class);
    viewRlGywm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vPss is bound as a plain View, so any view class at that id passes the check.
    target.vPss = Utils.findRequiredViewAsType(source, R.id.v_pss, "field 'vPss'", View.class);
    view = Utils.findRequiredView(source, R.id.rl_yjfk, "field 'rlYjfk' and method 'onViewClicked'");
    target.rlYjfk = Utils.castView(view, R.id.rl_yjfk, "field 'rlYjfk'", RelativeLayout.class);
    viewRlYjfk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_clear_cache keeps its underscore spelling in the field, the message and this class's
    // field, matching the activity's field name.
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "field 'rl_clear_cache' and method 'onViewClicked'");
    target.rl_clear_cache = Utils.castView(view, R.id.rl_clear_cache, "field 'rl_clear_cache'", RelativeLayout.class);
    viewRl_clear_cache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bdwx, "field 'rlBdwx' and method 'onViewClicked'");
    target.rlBdwx = Utils.castView(view, R.id.rl_bdwx, "field 'rlBdwx'", RelativeLayout.class);
    viewRlBdwx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWxBind = Utils.findRequiredViewAsType(source, R.id.tv_wx_bind, "field 'tvWxBind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zfmm, "field 'rlZfmm' and method 'onViewClicked'");
    target.rlZfmm = Utils.castView(view, R.id.rl_zfmm, "field 'rlZfmm'", RelativeLayout.class);
    viewRlZfmm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZfmmStatus = Utils.findRequiredViewAsType(source, R.id.tv_zfmm_status, "field 'tvZfmmStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cgqb, "field 'rlCgqb' and method 'onViewClicked'");
    target.rlCgqb = Utils.castView(view, R.id.rl_cgqb, "field 'rlCgqb'", RelativeLayout.class);
    viewRlCgqb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCgqbStatus = Utils.findRequiredViewAsType(source, R.id.tv_cgqb_status, "field 'tvCgqbStatus'", TextView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    // Views are bound in this order, and the first failure throws out of the constructor, leaving
    // the target's later fields unset.
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Drops the target's references to every bound view, clickable or not.
    target.titleImg = null;
    target.titleBack = null;
    target.titleName = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.titleRightText = null;
    target.header = null;
    target.rlHeader = null;
    target.tvName = null;
    target.rlName = null;
    target.iv1 = null;
    target.tvGmkCount = null;
    target.quit = null;
    target.tvPhone = null;
    target.iv2 = null;
    target.rlPhone = null;
    target.iv3 = null;
    target.rlPass = null;
    target.iv4 = null;
    target.bindOrUpdate = null;
    target.rlGywm = null;
    target.vPss = null;
    target.rlYjfk = null;
    target.rl_clear_cache = null;
    target.tv_cache_size = null;
    target.rlBdwx = null;
    target.tvWxBind = null;
    target.rlZfmm = null;
    target.tvZfmmStatus = null;
    target.rlCgqb = null;
    target.tvCgqbStatus = null;
    target.ivWx = null;
    target.tvWx = null;

    // Each listener holds the target, so removing it cuts the link from the views back to the
    // activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewRlHeader.setOnClickListener(null);
    viewRlHeader = null;
    viewRlName.setOnClickListener(null);
    viewRlName = null;
    viewQuit.setOnClickListener(null);
    viewQuit = null;
    viewRlPhone.setOnClickListener(null);
    viewRlPhone = null;
    viewRlPass.setOnClickListener(null);
    viewRlPass = null;
    viewRlGywm.setOnClickListener(null);
    viewRlGywm = null;
    viewRlYjfk.setOnClickListener(null);
    viewRlYjfk = null;
    viewRl_clear_cache.setOnClickListener(null);
    viewRl_clear_cache = null;
    viewRlBdwx.setOnClickListener(null);
    viewRlBdwx = null;
    viewRlZfmm.setOnClickListener(null);
    viewRlZfmm = null;
    viewRlCgqb.setOnClickListener(null);
    viewRlCgqb = null;
  }
}
