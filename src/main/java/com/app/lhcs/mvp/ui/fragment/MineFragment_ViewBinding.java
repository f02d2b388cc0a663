/*
 * Finds views inside a given layout root, stores them into the MineFragment's widget fields, and
 * sends clicks on many of them to the fragment's onViewClicked handler. The constructor does every
 * lookup and all listener wiring in one pass, and keeps each view that got a listener in a private
 * field of its own. unbind later walks the same fields to null the fragment's references and to
 * take off each listener the constructor attached. The calls have a fixed order: construct first,
 * then unbind at most once, since a second unbind throws. This object and the anonymous listeners
 * share the fragment instance until unbind clears the target field.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.RoundAngleImageView;

/**
 * Implements Unbinder so whoever holds this object can release all bindings through the single
 * unbind method.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled and whose onViewClicked is called; it is set in the
   * constructor and cleared by unbind, where a null value marks bindings that were already
   * released.
   */
  private MineFragment target;

  /**
   * Each of these fields keeps one view that received a click listener in the constructor, so
   * unbind can reach it again to remove that listener. This includes the views bound only for
   * their click method, which have no field on the fragment at all.
   */
  private View view7f090583;

  private View view7f090475;

  private View view7f0906d7;

  private View view7f0906d8;

  private View view7f090812;

  private View view7f0907c1;

  private View view7f090839;

  private View view7f090698;

  private View view7f090758;

  private View view7f090310;

  private View view7f090351;

  private View view7f09031b;

  private View view7f0904ef;

  private View view7f090526;

  private View view7f09050f;

  private View view7f090524;

  private View view7f090260;

  private View view7f090523;

  private View view7f09051f;

  private View view7f09051e;

  private View view7f090521;

  private View view7f09051c;

  private View view7f090520;

  private View view7f09051d;

  private View view7f090522;

  private View view7f0904e6;

  private View view7f0904e8;

  private View view7f0904ea;

  private View view7f090529;

  private View view7f090525;

  private View view7f0904ee;

  private View view7f0904d5;

  private View view7f090518;

  private View view7f090628;

  private View view7f090361;

  private View view7f090798;

  private View view7f090275;

  private View view7f090255;

  /**
   * The layout root itself, kept because the constructor also attaches a click listener to it that
   * unbind must remove.
   */
  private View viewSource;

  /**
   * Must run after the fragment's layout exists under source, because every lookup here is
   * required: a missing id or a view of the wrong class throws, with the quoted description in the
   * message, instead of leaving a fragment field null. If that happens partway, the fields
   * assigned so far stay set on the fragment and no binding object is returned. target is final so
   * the anonymous listeners can capture it; each listener therefore keeps the fragment reachable
   * for as long as its view holds it.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is first found as a plain View so the same
    // reference can be cast into the fragment field, saved for unbind, and given a listener.
    View view;
    // The description string only feeds the exception message when R.id.setting is absent, naming
    // both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with a message naming the field
    // if it is another class; the fragment field receives the same object that view holds.
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", ImageView.class);
    // Saved before the listener is attached so unbind can later clear exactly this view's
    // listener.
    view7f090583 = view;
    // The debouncing listener passes a click on to doClick only while clicks are enabled, then
    // disables them until a post to the main thread turns them back on, so a quick double tap runs
    // onViewClicked once. The enabled flag is shared by all such listeners, so a second tap on
    // another wired view in the same moment is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, and every listener in this constructor except the
        // root's calls this same method, so the fragment can tell the sources apart only from the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the previous view: find it, cast it into the fragment field, remember it for
    // unbind, attach the shared handler.
    view = Utils.findRequiredView(source, R.id.qr_code, "field 'qrCode' and method 'onViewClicked'");
    target.qrCode = Utils.castView(view, R.id.qr_code, "field 'qrCode'", ImageView.class);
    view7f090475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views fetched with findRequiredViewAsType only fill a fragment field; they get no listener
    // and no private field here, so unbind just nulls the fragment's reference to them.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", RelativeLayout.class);
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvHintLogin, "field 'tvHintLogin' and method 'onViewClicked'");
    target.tvHintLogin = Utils.castView(view, R.id.tvHintLogin, "field 'tvHintLogin'", TextView.class);
    view7f0906d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHintRegister, "field 'tvHintRegister' and method 'onViewClicked'");
    target.tvHintRegister = Utils.castView(view, R.id.tvHintRegister, "field 'tvHintRegister'", TextView.class);
    view7f0906d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoLoginShowNoe = Utils.findRequiredViewAsType(source, R.id.llNoLoginShowNoe, "field 'llNoLoginShowNoe'", LinearLayout.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    target.tvMembershipGrade = Utils.findRequiredViewAsType(source, R.id.tv_membership_grade, "field 'tvMembershipGrade'", TextView.class);
    target.llUserNickName = Utils.findRequiredViewAsType(source, R.id.llUserNickName, "field 'llUserNickName'", LinearLayout.class);
    target.tvShowIDNo = Utils.findRequiredViewAsType(source, R.id.tvShowIDNo, "field 'tvShowIDNo'", TextView.class);
    target.llShowIDNo = Utils.findRequiredViewAsType(source, R.id.llShowIDNo, "field 'llShowIDNo'", LinearLayout.class);
    // The class passed here is what the view must be at runtime; this one is checked against
    // TextView, so changing the element type in the layout means changing the check here and the
    // fragment field's type together.
    target.llNotLoginShowTwo = Utils.findRequiredViewAsType(source, R.id.llNotLoginShowTwo, "field 'llNotLoginShowTwo'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_code_copy, "field 'tvInviteCodeCopy' and method 'onViewClicked'");
    target.tvInviteCodeCopy = Utils.castView(view, R.id.tv_invite_code_copy, "field 'tvInviteCodeCopy'", TextView.class);
    view7f090812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLoginShowTwo = Utils.findRequiredViewAsType(source, R.id.llLoginShowTwo, "field 'llLoginShowTwo'", LinearLayout.class);
    target.tvBindingAccount = Utils.findRequiredViewAsType(source, R.id.tv_binding_account, "field 'tvBindingAccount'", TextView.class);
    // tvBindingStatus and tvNoBindingStatus both get a listener and both reach the same handler;
    // only the view passed in distinguishes a tap on one from a tap on the other.
    view = Utils.findRequiredView(source, R.id.tv_binding_status, "field 'tvBindingStatus' and method 'onViewClicked'");
    target.tvBindingStatus = Utils.castView(view, R.id.tv_binding_status, "field 'tvBindingStatus'", TextView.class);
    view7f0907c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_binding_status, "field 'tvNoBindingStatus' and method 'onViewClicked'");
    target.tvNoBindingStatus = Utils.castView(view, R.id.tv_no_binding_status, "field 'tvNoBindingStatus'", TextView.class);
    view7f090839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMoneyBalance gets no listener, while tvChongzhi and tvTixian below do; whether a view
    // reacts to taps through this class is decided only by whether it is wired with
    // setOnClickListener here.
    target.tvMoneyBalance = Utils.findRequiredViewAsType(source, R.id.tvMoneyBalance, "field 'tvMoneyBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvChongzhi, "field 'tvChongzhi' and method 'onViewClicked'");
    target.tvChongzhi = Utils.castView(view, R.id.tvChongzhi, "field 'tvChongzhi'", TextView.class);
    view7f090698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTixian, "field 'tvTixian' and method 'onViewClicked'");
    target.tvTixian = Utils.castView(view, R.id.tvTixian, "field 'tvTixian'", TextView.class);
    view7f090758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChongzhiJiLu, "field 'llChongzhiJiLu' and method 'onViewClicked'");
    target.llChongzhiJiLu = Utils.castView(view, R.id.llChongzhiJiLu, "field 'llChongzhiJiLu'", LinearLayout.class);
    view7f090310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTixianJiLu, "field 'llTixianJiLu' and method 'onViewClicked'");
    target.llTixianJiLu = Utils.castView(view, R.id.llTixianJiLu, "field 'llTixianJiLu'", LinearLayout.class);
    view7f090351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEDuZhuanhuan, "field 'llEDuZhuanhuan' and method 'onViewClicked'");
    target.llEDuZhuanhuan = Utils.castView(view, R.id.llEDuZhuanhuan, "field 'llEDuZhuanhuan'", TextView.class);
    view7f09031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivityCount = Utils.findRequiredViewAsType(source, R.id.tvActivityCount, "field 'tvActivityCount'", TextView.class);
    // The row views from here on are checked against RelativeLayout; if the layout uses another
    // container type for one of these ids, binding fails at this point rather than when the
    // fragment first touches the field.
    view = Utils.findRequiredView(source, R.id.rl_hdzx, "field 'rlHdzx' and method 'onViewClicked'");
    target.rlHdzx = Utils.castView(view, R.id.rl_hdzx, "field 'rlHdzx'", RelativeLayout.class);
    view7f0904ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yqhy, "field 'rlYqhy' and method 'onViewClicked'");
    target.rlYqhy = Utils.castView(view, R.id.rl_yqhy, "field 'rlYqhy'", RelativeLayout.class);
    view7f090526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sqdyr, "field 'rlSqdyr' and method 'onViewClicked'");
    target.rlSqdyr = Utils.castView(view, R.id.rl_sqdyr, "field 'rlSqdyr'", RelativeLayout.class);
    view7f09050f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ydbb, "field 'rlYdbb' and method 'onViewClicked'");
    target.rlYdbb = Utils.castView(view, R.id.rl_ydbb, "field 'rlYdbb'", RelativeLayout.class);
    view7f090524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Checked against the project's RoundAngleImageView rather than a platform class, so the
    // layout must use that view type for this id or the cast fails.
    view = Utils.findRequiredView(source, R.id.ivMineAdvert, "field 'ivMineAdvert' and method 'onViewClicked'");
    target.ivMineAdvert = Utils.castView(view, R.id.ivMineAdvert, "field 'ivMineAdvert'", RoundAngleImageView.class);
    view7f090260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdzh, "field 'rlWdzh' and method 'onViewClicked'");
    target.rlWdzh = Utils.castView(view, R.id.rl_wdzh, "field 'rlWdzh'", RelativeLayout.class);
    view7f090523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConcernCount = Utils.findRequiredViewAsType(source, R.id.tvConcernCount, "field 'tvConcernCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wdgz, "field 'rlWdgz' and method 'onViewClicked'");
    target.rlWdgz = Utils.castView(view, R.id.rl_wdgz, "field 'rlWdgz'", RelativeLayout.class);
    view7f09051f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tvFansCount, "field 'tvFansCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wdfz, "field 'rlWdfz' and method 'onViewClicked'");
    target.rlWdfz = Utils.castView(view, R.id.rl_wdfz, "field 'rlWdfz'", RelativeLayout.class);
    view7f09051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tvCollectCount, "field 'tvCollectCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wdsc, "field 'rlWdsc' and method 'onViewClicked'");
    target.rlWdsc = Utils.castView(view, R.id.rl_wdsc, "field 'rlWdsc'", RelativeLayout.class);
    view7f090521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wddz, "field 'rlWddz' and method 'onViewClicked'");
    target.rlWddz = Utils.castView(view, R.id.rl_wddz, "field 'rlWddz'", RelativeLayout.class);
    view7f09051c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdpl, "field 'rlWdpl' and method 'onViewClicked'");
    target.rlWdpl = Utils.castView(view, R.id.rl_wdpl, "field 'rlWdpl'", RelativeLayout.class);
    view7f090520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdfb, "field 'rlWdfb' and method 'onViewClicked'");
    target.rlWdfb = Utils.castView(view, R.id.rl_wdfb, "field 'rlWdfb'", RelativeLayout.class);
    view7f09051d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdtg, "field 'rlWdtg' and method 'onViewClicked'");
    target.rlWdtg = Utils.castView(view, R.id.rl_wdtg, "field 'rlWdtg'", RelativeLayout.class);
    view7f090522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_djphb, "field 'rlDjphb' and method 'onViewClicked'");
    target.rlDjphb = Utils.castView(view, R.id.rl_djphb, "field 'rlDjphb'", RelativeLayout.class);
    view7f0904e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fsphb, "field 'rlFsphb' and method 'onViewClicked'");
    target.rlFsphb = Utils.castView(view, R.id.rl_fsphb, "field 'rlFsphb'", RelativeLayout.class);
    view7f0904e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fxphb, "field 'rlFxphb' and method 'onViewClicked'");
    target.rlFxphb = Utils.castView(view, R.id.rl_fxphb, "field 'rlFxphb'", RelativeLayout.class);
    view7f0904ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only counter: found and stored, but given no listener, so taps on it fall through to
    // whatever clickable parent contains it.
    target.tvNoticeCount = Utils.findRequiredViewAsType(source, R.id.tvNoticeCount, "field 'tvNoticeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_znxx, "field 'rlZnxx' and method 'onViewClicked'");
    target.rlZnxx = Utils.castView(view, R.id.rl_znxx, "field 'rlZnxx'", RelativeLayout.class);
    view7f090529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yjfk, "field 'rlYjfk' and method 'onViewClicked'");
    target.rlYjfk = Utils.castView(view, R.id.rl_yjfk, "field 'rlYjfk'", RelativeLayout.class);
    view7f090525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gywm, "field 'rlGywm' and method 'onViewClicked'");
    target.rlGywm = Utils.castView(view, R.id.rl_gywm, "field 'rlGywm'", RelativeLayout.class);
    view7f0904ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_appsj, "field 'rlAppsj' and method 'onViewClicked'");
    target.rlAppsj = Utils.castView(view, R.id.rl_appsj, "field 'rlAppsj'", RelativeLayout.class);
    view7f0904d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tgphb, "field 'rlTgphb' and method 'onViewClicked'");
    target.rlTgphb = Utils.castView(view, R.id.rl_tgphb, "field 'rlTgphb'", RelativeLayout.class);
    view7f090518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivityTGCount = Utils.findRequiredViewAsType(source, R.id.tvActivityTGCount, "field 'tvActivityTGCount'", TextView.class);
    // The id constant must match the layout's id exactly, since a required lookup for an id that
    // is not present under source throws instead of returning null.
    view = Utils.findRequiredView(source, R.id.title_meun, "field 'titleMeun' and method 'onViewClicked'");
    target.titleMeun = Utils.castView(view, R.id.title_meun, "field 'titleMeun'", ImageView.class);
    view7f090628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llYuEBaoBalance = Utils.findRequiredViewAsType(source, R.id.llYuEBaoBalance, "field 'llYuEBaoBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llYuEBaoView, "field 'llYuEBaoView' and method 'onViewClicked'");
    target.llYuEBaoView = Utils.castView(view, R.id.llYuEBaoView, "field 'llYuEBaoView'", LinearLayout.class);
    view7f090361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with no click handling; flLoginView must be a FrameLayout and layoutAmount a
    // RelativeLayout in the layout.
    target.flLoginView = Utils.findRequiredViewAsType(source, R.id.flLoginView, "field 'flLoginView'", FrameLayout.class);
    target.tvIntegralBalance = Utils.findRequiredViewAsType(source, R.id.tvIntegralBalance, "field 'tvIntegralBalance'", TextView.class);
    target.layoutAmount = Utils.findRequiredViewAsType(source, R.id.layoutAmount, "field 'layoutAmount'", RelativeLayout.class);
    // Bound only for its click method: the view is found and remembered for unbind but never
    // stored on the fragment, which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.tvZXKF, "method 'onViewClicked'");
    view7f090798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same method-only binding as the previous view; the fragment reaches it only through the View
    // argument of onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivXianLu, "method 'onViewClicked'");
    view7f090275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last method-only binding; like the two before it, it exists here solely so its listener can
    // be attached and later removed.
    view = Utils.findRequiredView(source, R.id.ivEdit, "method 'onViewClicked'");
    view7f090255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root passed in is itself made clickable; it is kept so unbind can take its listener off.
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked overload, unlike every listener above, so a tap on
        // the root runs a different method. Taps consumed by the clickable children wired above do
        // not reach this listener.
        target.onViewClicked();
      }
    });
  }

  /**
   * Releases everything the constructor set up and may be called only once per binding.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, so a double release shows up as an error
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields so this object stops holding the fragment, and the null
    // marks the binding as released for any later call.
    this.target = null;

    // Nulls every fragment field the constructor assigned, so the fragment no longer holds views
    // from the released layout; fragment code that reads these fields afterwards gets null.
    target.setting = null;
    target.qrCode = null;
    target.includeTitle = null;
    target.ivUserImg = null;
    target.tvHintLogin = null;
    target.tvHintRegister = null;
    target.llNoLoginShowNoe = null;
    target.tvUserNickName = null;
    target.tvMembershipGrade = null;
    target.llUserNickName = null;
    target.tvShowIDNo = null;
    target.llShowIDNo = null;
    target.llNotLoginShowTwo = null;
    target.tvInviteCode = null;
    target.tvInviteCodeCopy = null;
    target.llLoginShowTwo = null;
    target.tvBindingAccount = null;
    target.tvBindingStatus = null;
    target.tvNoBindingStatus = null;
    target.tvMoneyBalance = null;
    target.tvChongzhi = null;
    target.tvTixian = null;
    target.llChongzhiJiLu = null;
    target.llTixianJiLu = null;
    target.llEDuZhuanhuan = null;
    target.tvActivityCount = null;
    target.rlHdzx = null;
    target.rlYqhy = null;
    target.rlSqdyr = null;
    target.rlYdbb = null;
    target.ivMineAdvert = null;
    target.rlWdzh = null;
    target.tvConcernCount = null;
    target.rlWdgz = null;
    target.tvFansCount = null;
    target.rlWdfz = null;
    target.tvCollectCount = null;
    target.rlWdsc = null;
    target.rlWddz = null;
    target.rlWdpl = null;
    target.rlWdfb = null;
    target.rlWdtg = null;
    target.rlDjphb = null;
    target.rlFsphb = null;
    target.rlFxphb = null;
    target.tvNoticeCount = null;
    target.rlZnxx = null;
    target.rlYjfk = null;
    target.rlGywm = null;
    target.rlAppsj = null;
    target.rlTgphb = null;
    target.tvActivityTGCount = null;
    target.titleMeun = null;
    target.llYuEBaoBalance = null;
    target.llYuEBaoView = null;
    target.flLoginView = null;
    target.tvIntegralBalance = null;
    target.layoutAmount = null;

    // Each remembered view loses its listener and then its reference; removing the listener drops
    // the anonymous class that captured the fragment, so the view can no longer reach it.
    view7f090583.setOnClickListener(null);
    view7f090583 = null;
    view7f090475.setOnClickListener(null);
    view7f090475 = null;
    view7f0906d7.setOnClickListener(null);
    view7f0906d7 = null;
    view7f0906d8.setOnClickListener(null);
    view7f0906d8 = null;
    view7f090812.setOnClickListener(null);
    view7f090812 = null;
    view7f0907c1.setOnClickListener(null);
    view7f0907c1 = null;
    view7f090839.setOnClickListener(null);
    view7f090839 = null;
    view7f090698.setOnClickListener(null);
    view7f090698 = null;
    view7f090758.setOnClickListener(null);
    view7f090758 = null;
    view7f090310.setOnClickListener(null);
    view7f090310 = null;
    view7f090351.setOnClickListener(null);
    view7f090351 = null;
    view7f09031b.setOnClickListener(null);
    view7f09031b = null;
    view7f0904ef.setOnClickListener(null);
    view7f0904ef = null;
    view7f090526.setOnClickListener(null);
    view7f090526 = null;
    view7f09050f.setOnClickListener(null);
    view7f09050f = null;
    view7f090524.setOnClickListener(null);
    view7f090524 = null;
    view7f090260.setOnClickListener(null);
    view7f090260 = null;
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
    view7f09051f.setOnClickListener(null);
    view7f09051f = null;
    view7f09051e.setOnClickListener(null);
    view7f09051e = null;
    view7f090521.setOnClickListener(null);
    view7f090521 = null;
    view7f09051c.setOnClickListener(null);
    view7f09051c = null;
    view7f090520.setOnClickListener(null);
    view7f090520 = null;
    view7f09051d.setOnClickListener(null);
    view7f09051d = null;
    view7f090522.setOnClickListener(null);
    view7f090522 = null;
    view7f0904e6.setOnClickListener(null);
    view7f0904e6 = null;
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
    view7f0904ea.setOnClickListener(null);
    view7f0904ea = null;
    view7f090529.setOnClickListener(null);
    view7f090529 = null;
    view7f090525.setOnClickListener(null);
    view7f090525 = null;
    view7f0904ee.setOnClickListener(null);
    view7f0904ee = null;
    view7f0904d5.setOnClickListener(null);
    view7f0904d5 = null;
    view7f090518.setOnClickListener(null);
    view7f090518 = null;
    view7f090628.setOnClickListener(null);
    view7f090628 = null;
    view7f090361.setOnClickListener(null);
    view7f090361 = null;
    // The method-only views are released the same way, which is the only reason their private
    // fields exist.
    view7f090798.setOnClickListener(null);
    view7f090798 = null;
    view7f090275.setOnClickListener(null);
    view7f090275 = null;
    view7f090255.setOnClickListener(null);
    view7f090255 = null;
    // The root's listener is removed last, matching the order in which the constructor attached
    // it.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
