/*
 * Connects ChatPartActivity's view fields and its onClick handler to the views in its layout. The
 * constructor looks up each id under a root view and stores the view on the activity. A missing id
 * or a view of the wrong type fails with a message naming the field or method. Each of the five
 * clickable ids gets a debouncing listener that forwards to onClick, and those views are also kept
 * here so unbind can detach them. unbind clears every field and may run only once per binding.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class ChatPartActivity_ViewBinding implements Unbinder {
  private ChatPartActivity target;

  private View titleBackView;

  private View icHongbaoView;

  private View rbChatPageView;

  private View rbChatGroupView;

  private View icJiluView;

  /**
   * Searches from the window's decor view, so ids anywhere in the activity's content are found.
   */
  @UiThread
  public ChatPartActivity_ViewBinding(ChatPartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatPartActivity_ViewBinding(final ChatPartActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener ignores further clicks until its reset is posted to the main thread,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_hongbao, "field 'icHongbao' and method 'onClick'");
    target.icHongbao = Utils.castView(view, R.id.ic_hongbao, "field 'icHongbao'", ImageView.class);
    icHongbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.vpChatContainer = Utils.findRequiredViewAsType(source, R.id.vp_chat_container, "field 'vpChatContainer'", ViewPager.class);
    // vBottomLine is declared as a plain View, so it needs no cast.
    target.vBottomLine = Utils.findRequiredView(source, R.id.v_bottom_line, "field 'vBottomLine'");
    view = Utils.findRequiredView(source, R.id.rb_chat_page, "field 'rbChatPage' and method 'onClick'");
    target.rbChatPage = Utils.castView(view, R.id.rb_chat_page, "field 'rbChatPage'", RadioButton.class);
    rbChatPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_chat_group, "field 'rbChatGroup' and method 'onClick'");
    target.rbChatGroup = Utils.castView(view, R.id.rb_chat_group, "field 'rbChatGroup'", RadioButton.class);
    rbChatGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgBottomAction = Utils.findRequiredViewAsType(source, R.id.rg_bottom_action, "field 'rgBottomAction'", RadioGroup.class);
    // ic_jilu has no field on the activity; it is looked up only for its click, and icJiluView
    // keeps it just so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.ic_jilu, "method 'onClick'");
    icJiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatPartActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.icHongbao = null;
    target.titleRightText = null;
    target.vpChatContainer = null;
    target.vBottomLine = null;
    target.rbChatPage = null;
    target.rbChatGroup = null;
    target.rgBottomAction = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    icHongbaoView.setOnClickListener(null);
    icHongbaoView = null;
    rbChatPageView.setOnClickListener(null);
    rbChatPageView = null;
    rbChatGroupView.setOnClickListener(null);
    rbChatGroupView = null;
    icJiluView.setOnClickListener(null);
    icJiluView = null;
  }
}
