// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the 1.x load-more listener,
// a 2.1.0 kernel OnLoadMoreListener whose 2.x callback hands the layout on as a 1.x RefreshLayout.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onLoadMore(RefreshLayout.of(refreshLayout));
    }
}
