/*
 * The constructor looks up three views in the given root and stores them in the fragment's fields.
 * unbind sets those fields to null again and can run only once per binding.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Connects ChattingPageFragment's three @BindView fields to fragment_chatting_page.
 */
public class ChattingPageFragment_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and that is how a repeated unbind is detected.
   */
  private ChattingPageFragment target;

  @UiThread
  public ChattingPageFragment_ViewBinding(final ChattingPageFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the stated type; the quoted text names the
    // field in that error.
    target.rv_chatting_group_list = Utils.findRequiredViewAsType(source, R.id.rv_chatting_group_list, "field 'rv_chatting_group_list'", RecyclerView.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    target.vs_empty_stub = Utils.findRequiredViewAsType(source, R.id.vs_empty_stub, "field 'vs_empty_stub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChattingPageFragment target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_chatting_group_list = null;
    target.srl_layout = null;
    target.vs_empty_stub = null;
  }
}
