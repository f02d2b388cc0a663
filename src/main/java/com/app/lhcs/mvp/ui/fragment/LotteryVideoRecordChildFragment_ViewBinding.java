/*
 * ButterKnife binding for LotteryVideoRecordChildFragment. The constructor looks up the recycler
 * and the refresh layout by id inside the inflated view and assigns them to the fragment's fields,
 * and it fails if either id is missing or has another type. unbind clears those fields and can run
 * only once.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LotteryVideoRecordChildFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value is the marker that the bindings are already gone.
   */
  private LotteryVideoRecordChildFragment target;

  @UiThread
  public LotteryVideoRecordChildFragment_ViewBinding(LotteryVideoRecordChildFragment target,
      View source) {
    this.target = target;

    // The description string appears only in the exception message when the view is missing or has
    // the wrong class.
    target.lotteryViedeoRecycler = Utils.findRequiredViewAsType(source, R.id.lotteryViedeoRecycler, "field 'lotteryViedeoRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryVideoRecordChildFragment target = this.target;
    // A second unbind call therefore throws rather than silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lotteryViedeoRecycler = null;
    target.refreshLayout = null;
  }
}
