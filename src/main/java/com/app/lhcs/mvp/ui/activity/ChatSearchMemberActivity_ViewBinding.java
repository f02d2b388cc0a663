/*
 * Connects ChatSearchMemberActivity's view fields to the views in its layout and routes the back
 * arrow to click(). Each id is looked up under a root view, and a missing or wrongly typed view
 * fails with a message naming the field. Only the back arrow's view is kept here, so unbind can
 * remove its listener after clearing all the fields; a second unbind throws.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatSearchMemberActivity_ViewBinding implements Unbinder {
  private ChatSearchMemberActivity target;

  private View titleBackView;

  /**
   * Searches from the window's decor view, so ids anywhere in the activity's content are found.
   */
  @UiThread
  public ChatSearchMemberActivity_ViewBinding(ChatSearchMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatSearchMemberActivity_ViewBinding(final ChatSearchMemberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'click'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener lets one click through until its reset is posted, so a double tap
    // calls click() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.etMemberInput = Utils.findRequiredViewAsType(source, R.id.et_member_input, "field 'etMemberInput'", EditText.class);
    target.rvMemberRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_member_recycler_view, "field 'rvMemberRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The stub is stored on the activity so controlEmpty can inflate it later on demand.
    target.vs_empty_stub = Utils.findRequiredViewAsType(source, R.id.vs_empty_stub, "field 'vs_empty_stub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatSearchMemberActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.etMemberInput = null;
    target.rvMemberRecyclerView = null;
    target.refreshLayout = null;
    target.vs_empty_stub = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
