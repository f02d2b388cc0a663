/*
 * The constructor looks up each view of fragment_home by id in source and stores it in the
 * matching HomeFragment field. For 27 views it also sets a debouncing listener that forwards the
 * tap to target.onViewClicked. Each of those clickable views is kept in a field here as well, so
 * unbind can null the fragment's fields and then detach every listener. The fragment must not use
 * the fields before the constructor has finished, and unbind can run only once.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds HomeFragment's views, which it declares without @BindView and binds with
 * ButterKnife.bind(this, view), and routes the taps of the home page to onViewClicked. Written by hand in
 * the shape ButterKnife 10 generates (no annotation processor runs over the app); the ids are those of
 * fragment_home.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * This field and the 26 below each hold one clickable view, so unbind can remove its listener
   * without looking the view up again. Three of them (bwzx, fxsl, ll_lottery) have no field on the
   * fragment and are kept only here.
   */
  private View timeLl1View;

  private View timeLl2View;

  private View timeLl3View;

  private View timeLl4View;

  private View tvBottomAoView;

  private View tvBottomGangView;

  private View tvBottomTaiView;

  private View tvBottomXinView;

  private View llGgView;

  private View ltsView;

  private View lookHistoryView;

  private View rlLhtkView;

  private View lhgsView;

  private View zxtjView;

  private View zldqView;

  private View gjbxView;

  private View jldtView;

  private View kjxcView;

  private View cxzsView;

  private View cvContactServiceView;

  private View cvWebPageView;

  private View titleBackView;

  private View titleRightImgView;

  private View icDialogMenuView;

  private View bwzxView;

  private View fxslView;

  private View llLotteryView;

  /**
   * Any missing id or wrong view type throws from a Utils call and stops binding partway, leaving
   * the fields after it unset; the binding object is then never returned.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for every clickable view: findRequiredView sets it, then it is cast for the
    // fragment's field, stored in this class and given its listener.
    View view;
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.time_title1 = Utils.findRequiredViewAsType(source, R.id.time_title1, "field 'time_title1'", TextView.class);
    target.time_tv1 = Utils.findRequiredViewAsType(source, R.id.time_tv1, "field 'time_tv1'", TextView.class);
    // The description names both the field and the method, so the error for a missing time_ll1
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.time_ll1, "field 'time_ll1' and method 'onViewClicked'");
    // castView checks that the view found is a LinearLayout and throws otherwise.
    target.time_ll1 = Utils.castView(view, R.id.time_ll1, "field 'time_ll1'", LinearLayout.class);
    timeLl1View = view;
    // ButterKnife's DebouncingOnClickListener ignores a tap while an earlier one is still pending.
    // Its enabled flag is shared by all such listeners, so if two home-page views are tapped in
    // the same frame, only the first reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this one method, which gets the tapped view as p0.
        target.onViewClicked(p0);
      }
    });
    // Blocks 2 to 4 repeat block 1: two text views are bound plainly, and the LinearLayout is
    // bound as a field and wired to onViewClicked.
    target.time_title2 = Utils.findRequiredViewAsType(source, R.id.time_title2, "field 'time_title2'", TextView.class);
    target.time_tv2 = Utils.findRequiredViewAsType(source, R.id.time_tv2, "field 'time_tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ll2, "field 'time_ll2' and method 'onViewClicked'");
    target.time_ll2 = Utils.castView(view, R.id.time_ll2, "field 'time_ll2'", LinearLayout.class);
    timeLl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.time_title3 = Utils.findRequiredViewAsType(source, R.id.time_title3, "field 'time_title3'", TextView.class);
    target.time_tv3 = Utils.findRequiredViewAsType(source, R.id.time_tv3, "field 'time_tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ll3, "field 'time_ll3' and method 'onViewClicked'");
    target.time_ll3 = Utils.castView(view, R.id.time_ll3, "field 'time_ll3'", LinearLayout.class);
    timeLl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.time_title4 = Utils.findRequiredViewAsType(source, R.id.time_title4, "field 'time_title4'", TextView.class);
    target.time_tv4 = Utils.findRequiredViewAsType(source, R.id.time_tv4, "field 'time_tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ll4, "field 'time_ll4' and method 'onViewClicked'");
    target.time_ll4 = Utils.castView(view, R.id.time_ll4, "field 'time_ll4'", LinearLayout.class);
    timeLl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The four bottom text views follow the same steps, each cast to TextView and each given its
    // own listener.
    view = Utils.findRequiredView(source, R.id.tvBottomAo, "field 'tvBottomAo' and method 'onViewClicked'");
    target.tvBottomAo = Utils.castView(view, R.id.tvBottomAo, "field 'tvBottomAo'", TextView.class);
    tvBottomAoView = view;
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
    // Bound without a listener; any tap handling for it is set up by the fragment.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_gg, "field 'llGg' and method 'onViewClicked'");
    target.llGg = Utils.castView(view, R.id.ll_gg, "field 'llGg'", LinearLayout.class);
    llGgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gg = Utils.findRequiredViewAsType(source, R.id.gg, "field 'gg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lts, "field 'lts' and method 'onViewClicked'");
    // lts must be a CardView in the layout, or castView throws.
    target.lts = Utils.castView(view, R.id.lts, "field 'lts'", CardView.class);
    ltsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lts_text = Utils.findRequiredViewAsType(source, R.id.lts_text, "field 'lts_text'", TextView.class);
    // Both lists and the refresh layout are plain bindings; their adapters and listeners come from
    // the fragment.
    target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.imageRecycler, "field 'imageRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Fifteen text views follow, all bound without listeners.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.rl11 = Utils.findRequiredViewAsType(source, R.id.rl11, "field 'rl11'", RelativeLayout.class);
    target.jiahao = Utils.findRequiredViewAsType(source, R.id.jiahao, "field 'jiahao'", ImageView.class);
    // The id look_history and the field lookHistory are spelled differently, so both appear in the
    // call and in the error text.
    view = Utils.findRequiredView(source, R.id.look_history, "field 'lookHistory' and method 'onViewClicked'");
    target.lookHistory = Utils.castView(view, R.id.look_history, "field 'lookHistory'", TextView.class);
    lookHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.colorRecycler = Utils.findRequiredViewAsType(source, R.id.colorRecycler, "field 'colorRecycler'", RecyclerView.class);
    target.tvBlack = Utils.findRequiredViewAsType(source, R.id.tvBlack, "field 'tvBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_lhtk, "field 'rlLhtk' and method 'onViewClicked'");
    // rl_lhtk must be a TextView; castView rejects any other type.
    target.rlLhtk = Utils.castView(view, R.id.rl_lhtk, "field 'rlLhtk'", TextView.class);
    rlLhtkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lhgs, "field 'lhgs' and method 'onViewClicked'");
    target.lhgs = Utils.castView(view, R.id.lhgs, "field 'lhgs'", TextView.class);
    lhgsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener.
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    // Six text views in a row, each bound as a field and wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.zxtj, "field 'zxtj' and method 'onViewClicked'");
    target.zxtj = Utils.castView(view, R.id.zxtj, "field 'zxtj'", TextView.class);
    zxtjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zldq, "field 'zldq' and method 'onViewClicked'");
    target.zldq = Utils.castView(view, R.id.zldq, "field 'zldq'", TextView.class);
    zldqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gjbx, "field 'gjbx' and method 'onViewClicked'");
    target.gjbx = Utils.castView(view, R.id.gjbx, "field 'gjbx'", TextView.class);
    gjbxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jldt, "field 'jldt' and method 'onViewClicked'");
    target.jldt = Utils.castView(view, R.id.jldt, "field 'jldt'", TextView.class);
    jldtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kjxc, "field 'kjxc' and method 'onViewClicked'");
    target.kjxc = Utils.castView(view, R.id.kjxc, "field 'kjxc'", TextView.class);
    kjxcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cxzs, "field 'cxzs' and method 'onViewClicked'");
    target.cxzs = Utils.castView(view, R.id.cxzs, "field 'cxzs'", TextView.class);
    cxzsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cv_contact_service and cv_web_page must both be CardViews.
    view = Utils.findRequiredView(source, R.id.cv_contact_service, "field 'cvContactService' and method 'onViewClicked'");
    target.cvContactService = Utils.castView(view, R.id.cv_contact_service, "field 'cvContactService'", CardView.class);
    cvContactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_web_page, "field 'cvWebPage' and method 'onViewClicked'");
    target.cvWebPage = Utils.castView(view, R.id.cv_web_page, "field 'cvWebPage'", CardView.class);
    cvWebPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // In the title bar only the back image and the right image take taps; the title image, the
    // name and the right text are plain fields.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    titleRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_dialog_menu, "field 'icDialogMenu' and method 'onViewClicked'");
    target.icDialogMenu = Utils.castView(view, R.id.ic_dialog_menu, "field 'icDialogMenu'", ImageView.class);
    icDialogMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description mentions only the method, because the fragment has no field for this view.
    // The view is still required, so a layout without bwzx throws here.
    view = Utils.findRequiredView(source, R.id.bwzx, "method 'onViewClicked'");
    bwzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fxsl, "method 'onViewClicked'");
    fxslView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last listener; from here on each of the 27 views has one.
    view = Utils.findRequiredView(source, R.id.ll_lottery, "method 'onViewClicked'");
    llLotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls leave the fragment holding no views of the destroyed layout, while the fragment
    // object itself may live on.
    target.appBar = null;
    target.period = null;
    target.next = null;
    target.time_title1 = null;
    target.time_tv1 = null;
    target.time_ll1 = null;
    target.time_title2 = null;
    target.time_tv2 = null;
    target.time_ll2 = null;
    target.time_title3 = null;
    target.time_tv3 = null;
    target.time_ll3 = null;
    target.time_title4 = null;
    target.time_tv4 = null;
    target.time_ll4 = null;
    target.ll = null;
    target.tvBottomAo = null;
    target.tvBottomGang = null;
    target.tvBottomTai = null;
    target.tvBottomXin = null;
    target.banner = null;
    target.llGg = null;
    target.gg = null;
    target.lts = null;
    target.lts_text = null;
    target.imageRecycler = null;
    target.refreshLayout = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv11 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.rl11 = null;
    target.jiahao = null;
    target.lookHistory = null;
    target.tvColor = null;
    target.colorRecycler = null;
    target.tvBlack = null;
    target.rlLhtk = null;
    target.lhgs = null;
    target.bottom = null;
    target.zxtj = null;
    target.zldq = null;
    target.gjbx = null;
    target.jldt = null;
    target.kjxc = null;
    target.cxzs = null;
    target.cvContactService = null;
    target.cvWebPage = null;
    target.titleBack = null;
    target.titleImg = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.icDialogMenu = null;

    // Each listener is an anonymous class that holds target, so the views would still reach the
    // fragment; setting it to null drops that link. None of these fields is null here, because the
    // constructor either set all 27 or threw before this binding could be used.
    timeLl1View.setOnClickListener(null);
    timeLl1View = null;
    timeLl2View.setOnClickListener(null);
    timeLl2View = null;
    timeLl3View.setOnClickListener(null);
    timeLl3View = null;
    timeLl4View.setOnClickListener(null);
    timeLl4View = null;
    tvBottomAoView.setOnClickListener(null);
    tvBottomAoView = null;
    tvBottomGangView.setOnClickListener(null);
    tvBottomGangView = null;
    tvBottomTaiView.setOnClickListener(null);
    tvBottomTaiView = null;
    tvBottomXinView.setOnClickListener(null);
    tvBottomXinView = null;
    llGgView.setOnClickListener(null);
    llGgView = null;
    ltsView.setOnClickListener(null);
    ltsView = null;
    lookHistoryView.setOnClickListener(null);
    lookHistoryView = null;
    rlLhtkView.setOnClickListener(null);
    rlLhtkView = null;
    lhgsView.setOnClickListener(null);
    lhgsView = null;
    zxtjView.setOnClickListener(null);
    zxtjView = null;
    zldqView.setOnClickListener(null);
    zldqView = null;
    gjbxView.setOnClickListener(null);
    gjbxView = null;
    jldtView.setOnClickListener(null);
    jldtView = null;
    kjxcView.setOnClickListener(null);
    kjxcView = null;
    cxzsView.setOnClickListener(null);
    cxzsView = null;
    cvContactServiceView.setOnClickListener(null);
    cvContactServiceView = null;
    cvWebPageView.setOnClickListener(null);
    cvWebPageView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightImgView.setOnClickListener(null);
    titleRightImgView = null;
    icDialogMenuView.setOnClickListener(null);
    icDialogMenuView = null;
    // The three views that have no fragment field are released the same way.
    bwzxView.setOnClickListener(null);
    bwzxView = null;
    fxslView.setOnClickListener(null);
    fxslView = null;
    llLotteryView.setOnClickListener(null);
    // After this the binding holds no view and no fragment.
    llLotteryView = null;
  }
}
