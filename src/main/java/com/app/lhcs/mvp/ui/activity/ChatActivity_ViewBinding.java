package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.app.lhcs.app.view.ChatMsgRootLayout;
import com.app.lhcs.app.view.chat.ChatInputLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Connects ChatActivity's view fields to activity_chat and its onViewClicked method to the header
 * icons, the draw tabs and the draw panel, in ButterKnife's generated style. unbind undoes both.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View icJiluView;

  private View icHongbaoView;

  private View icKaijiaView;

  private View titleBackView;

  private View llLotteryView;

  private View timeLl1View;

  private View timeLl2View;

  private View timeLl3View;

  private View timeLl4View;

  private View tvCloseKaiJiaView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.gg = Utils.findRequiredViewAsType(source, R.id.gg, "field 'gg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_hongbao, "field 'icHongbao' and method 'onViewClicked'");
    target.icHongbao = Utils.castView(view, R.id.ic_hongbao, "field 'icHongbao'", ImageView.class);
    icHongbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jilu, "field 'icJilu' and method 'onViewClicked'");
    target.icJilu = Utils.castView(view, R.id.ic_jilu, "field 'icJilu'", ImageView.class);
    icJiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_kaijia, "field 'icKaijia' and method 'onViewClicked'");
    target.icKaijia = Utils.castView(view, R.id.ic_kaijia, "field 'icKaijia'", ImageView.class);
    icKaijiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGg = Utils.findRequiredViewAsType(source, R.id.ll_gg, "field 'llGg'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.colorRecycler = Utils.findRequiredViewAsType(source, R.id.color_recycler, "field 'colorRecycler'", RecyclerView.class);
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'mInputLayout'", ChatInputLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_lottery, "field 'llLottery' and method 'onViewClicked'");
    target.llLottery = Utils.castView(view, R.id.ll_lottery, "field 'llLottery'", LinearLayout.class);
    llLotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ll1, "field 'timeLl1' and method 'onViewClicked'");
    target.timeLl1 = Utils.castView(view, R.id.time_ll1, "field 'timeLl1'", LinearLayout.class);
    timeLl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_ll2, "field 'timeLl2' and method 'onViewClicked'");
    target.timeLl2 = Utils.castView(view, R.id.time_ll2, "field 'timeLl2'", LinearLayout.class);
    timeLl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_ll3, "field 'timeLl3' and method 'onViewClicked'");
    target.timeLl3 = Utils.castView(view, R.id.time_ll3, "field 'timeLl3'", LinearLayout.class);
    timeLl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl11 = Utils.findRequiredViewAsType(source, R.id.rl11, "field 'rl11'", RelativeLayout.class);
    target.lookHistory = Utils.findRequiredViewAsType(source, R.id.look_history, "field 'lookHistory'", TextView.class);
    target.rll = Utils.findRequiredViewAsType(source, R.id.rll, "field 'rll'", ChatMsgRootLayout.class);
    target.rl_contact_you_container = Utils.findRequiredView(source, R.id.rl_contact_you_container, "field 'rl_contact_you_container'");
    target.tv_contact_you_msg = Utils.findRequiredViewAsType(source, R.id.tv_contact_you_msg, "field 'tv_contact_you_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.v_line_1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'v_line_1'");
    target.ll_root = Utils.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.ll_website_region = Utils.findRequiredView(source, R.id.ll_website_region, "field 'll_website_region'");
    target.tv_website_1 = Utils.findRequiredViewAsType(source, R.id.tv_website_1, "field 'tv_website_1'", TextView.class);
    target.tv_website_2 = Utils.findRequiredViewAsType(source, R.id.tv_website_2, "field 'tv_website_2'", TextView.class);
    target.tv_website_3 = Utils.findRequiredViewAsType(source, R.id.tv_website_3, "field 'tv_website_3'", TextView.class);
    target.time_title1 = Utils.findRequiredViewAsType(source, R.id.time_title1, "field 'time_title1'", TextView.class);
    target.time_tv1 = Utils.findRequiredViewAsType(source, R.id.time_tv1, "field 'time_tv1'", TextView.class);
    target.time_title2 = Utils.findRequiredViewAsType(source, R.id.time_title2, "field 'time_title2'", TextView.class);
    target.time_tv2 = Utils.findRequiredViewAsType(source, R.id.time_tv2, "field 'time_tv2'", TextView.class);
    target.time_title3 = Utils.findRequiredViewAsType(source, R.id.time_title3, "field 'time_title3'", TextView.class);
    target.time_tv3 = Utils.findRequiredViewAsType(source, R.id.time_tv3, "field 'time_tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ll4, "field 'timeLl4' and method 'onViewClicked'");
    target.timeLl4 = Utils.castView(view, R.id.time_ll4, "field 'timeLl4'", LinearLayout.class);
    timeLl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.time_title4 = Utils.findRequiredViewAsType(source, R.id.time_title4, "field 'time_title4'", TextView.class);
    target.time_tv4 = Utils.findRequiredViewAsType(source, R.id.time_tv4, "field 'time_tv4'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.jiahao = Utils.findRequiredViewAsType(source, R.id.jiahao, "field 'jiahao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvCloseKaiJia, "field 'tvCloseKaiJia' and method 'onViewClicked'");
    target.tvCloseKaiJia = Utils.castView(view, R.id.tvCloseKaiJia, "field 'tvCloseKaiJia'", TextView.class);
    tvCloseKaiJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.gg = null;
    target.icHongbao = null;
    target.icJilu = null;
    target.icKaijia = null;
    target.llGg = null;
    target.refreshLayout = null;
    target.colorRecycler = null;
    target.mInputLayout = null;
    target.llLottery = null;
    target.period = null;
    target.next = null;
    target.timeLl1 = null;
    target.timeLl2 = null;
    target.timeLl3 = null;
    target.rl11 = null;
    target.lookHistory = null;
    target.rll = null;
    target.rl_contact_you_container = null;
    target.tv_contact_you_msg = null;
    target.titleBack = null;
    target.titleName = null;
    target.v_line_1 = null;
    target.ll_root = null;
    target.ll_website_region = null;
    target.tv_website_1 = null;
    target.tv_website_2 = null;
    target.tv_website_3 = null;
    target.time_title1 = null;
    target.time_tv1 = null;
    target.time_title2 = null;
    target.time_tv2 = null;
    target.time_title3 = null;
    target.time_tv3 = null;
    target.timeLl4 = null;
    target.time_title4 = null;
    target.time_tv4 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.jiahao = null;
    target.tvCloseKaiJia = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.tv11 = null;

    icJiluView.setOnClickListener(null);
    icJiluView = null;
    icHongbaoView.setOnClickListener(null);
    icHongbaoView = null;
    icKaijiaView.setOnClickListener(null);
    icKaijiaView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    llLotteryView.setOnClickListener(null);
    llLotteryView = null;
    timeLl1View.setOnClickListener(null);
    timeLl1View = null;
    timeLl2View.setOnClickListener(null);
    timeLl2View = null;
    timeLl3View.setOnClickListener(null);
    timeLl3View = null;
    timeLl4View.setOnClickListener(null);
    timeLl4View = null;
    tvCloseKaiJiaView.setOnClickListener(null);
    tvCloseKaiJiaView = null;
  }
}
