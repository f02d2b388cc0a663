/*
 * Binds ChatCreateGroupActivity's view fields to views found by id under a source view, and routes
 * clicks on the back icon, avatar image and confirm button to onTitleBackClicked. The three
 * clickable views are kept in fields so unbind can detach their listeners. unbind clears the
 * activity's fields and may run only once.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class ChatCreateGroupActivity_ViewBinding implements Unbinder {
  private ChatCreateGroupActivity target;

  /**
   * Kept only so unbind can remove the listener from the back icon; the next two fields do the
   * same for the avatar and the confirm button.
   */
  private View view7f09061e;

  private View view7f09028e;

  private View view7f0900c8;

  public ChatCreateGroupActivity_ViewBinding(ChatCreateGroupActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public ChatCreateGroupActivity_ViewBinding(final ChatCreateGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onTitleBackClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f09061e = view;
    // The debouncing listener ignores a rapid repeat click before forwarding the view to
    // onTitleBackClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClicked(p0);
      }
    });
    // These three views are looked up and cast only; no click listener is attached to them.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.etGroupName = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'etGroupName'", EditText.class);
    target.etGroupDesc = Utils.findRequiredViewAsType(source, R.id.et_group_desc, "field 'etGroupDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_group_avatar, "field 'ivGroupAvatar' and method 'onTitleBackClicked'");
    target.ivGroupAvatar = Utils.castView(view, R.id.iv_group_avatar, "field 'ivGroupAvatar'", ImageView.class);
    view7f09028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onTitleBackClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatCreateGroupActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.etGroupName = null;
    target.etGroupDesc = null;
    target.ivGroupAvatar = null;
    target.btConfirm = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    view7f09061e.setOnClickListener(null);
    view7f09061e = null;
    view7f09028e.setOnClickListener(null);
    view7f09028e = null;
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
  }
}
