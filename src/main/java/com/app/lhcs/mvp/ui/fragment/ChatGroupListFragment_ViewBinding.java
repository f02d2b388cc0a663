/*
 * Connects ChatGroupListFragment to its layout. The constructor finds the expandable list by ID
 * and assigns it to the fragment, and unbind clears that field and the fragment reference.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class ChatGroupListFragment_ViewBinding implements Unbinder {
  private ChatGroupListFragment target;

  @UiThread
  public ChatGroupListFragment_ViewBinding(ChatGroupListFragment target, View source) {
    this.target = target;

    // Throws if the ID is missing or the view is not an ExpandableListView.
    target.elvChatGroup = Utils.findRequiredViewAsType(source, R.id.elv_chat_group, "field 'elvChatGroup'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupListFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elvChatGroup = null;
  }
}
