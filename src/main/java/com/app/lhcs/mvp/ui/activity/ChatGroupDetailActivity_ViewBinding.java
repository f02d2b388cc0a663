/*
 * Binds the detail screen's views by id when the activity is created and releases them in unbind.
 * Five of the views also get a click listener that forwards to target.onClick. Those five views
 * are also held in fields of their own, so unbind can remove their listeners after the activity's
 * fields are cleared. The constructor must run on the UI thread after the layout is set, and
 * unbind may be called only once.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.RoundAngleImageView;

/**
 * Connects ChatGroupDetailActivity's view fields to activity_chat_group_detail and its onClick
 * method to the back arrow, "show all" and the three buttons, in ButterKnife's generated style.
 */
public class ChatGroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null check in unbind relies on it.
   */
  private ChatGroupDetailActivity target;

  /**
   * This and the next four fields hold only the views that got a click listener, so unbind can
   * detach those listeners.
   */
  private View titleBackView;

  private View tvShowAllView;

  private View btQuitFromGroupView;

  private View btDismissGroupView;

  private View btInviteMemberView;

  @UiThread
  public ChatGroupDetailActivity_ViewBinding(ChatGroupDetailActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupDetailActivity_ViewBinding(final ChatGroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error. castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // ButterKnife's debouncing listener ignores a click on any debounced view until the main
    // thread has run the re-enable it posts. A double tap therefore calls onClick once. The same
    // click handling is used for each of the five clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and nothing beyond the
    // activity field keeps them.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.rivGroupAvatar = Utils.findRequiredViewAsType(source, R.id.riv_group_avatar, "field 'rivGroupAvatar'", RoundAngleImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupBornTime = Utils.findRequiredViewAsType(source, R.id.tv_group_born_time, "field 'tvGroupBornTime'", TextView.class);
    target.tvGroupDesc = Utils.findRequiredViewAsType(source, R.id.tv_group_desc, "field 'tvGroupDesc'", TextView.class);
    target.rvGroupMembers = Utils.findRequiredViewAsType(source, R.id.rv_group_members, "field 'rvGroupMembers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_all, "field 'tvShowAll' and method 'onClick'");
    target.tvShowAll = Utils.castView(view, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    tvShowAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The owner-only action area is bound for showing and hiding only, with no listener.
    target.rlGroupMasterAction = Utils.findRequiredViewAsType(source, R.id.rl_group_master_action, "field 'rlGroupMasterAction'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_quit_from_group, "field 'btQuitFromGroup' and method 'onClick'");
    target.btQuitFromGroup = Utils.castView(view, R.id.bt_quit_from_group, "field 'btQuitFromGroup'", Button.class);
    btQuitFromGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dismiss_group, "field 'btDismissGroup' and method 'onClick'");
    target.btDismissGroup = Utils.castView(view, R.id.bt_dismiss_group, "field 'btDismissGroup'", Button.class);
    btDismissGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_invite_member, "field 'btInviteMember' and method 'onClick'");
    target.btInviteMember = Utils.castView(view, R.id.bt_invite_member, "field 'btInviteMember'", Button.class);
    btInviteMemberView = view;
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
    ChatGroupDetailActivity target = this.target;
    // A second unbind fails here instead of silently setting nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind hits the check
    // above.
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.rivGroupAvatar = null;
    target.tvGroupName = null;
    target.tvGroupBornTime = null;
    target.tvGroupDesc = null;
    target.rvGroupMembers = null;
    target.tvShowAll = null;
    target.rlGroupMasterAction = null;
    target.btQuitFromGroup = null;
    target.btDismissGroup = null;
    target.btInviteMember = null;

    // Clearing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    tvShowAllView.setOnClickListener(null);
    tvShowAllView = null;
    btQuitFromGroupView.setOnClickListener(null);
    btQuitFromGroupView = null;
    btDismissGroupView.setOnClickListener(null);
    btDismissGroupView = null;
    btInviteMemberView.setOnClickListener(null);
    btInviteMemberView = null;
  }
}
