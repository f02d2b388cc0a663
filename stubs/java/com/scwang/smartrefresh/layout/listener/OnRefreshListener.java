// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the 1.x refresh listener,
// a 2.1.0 kernel OnRefreshListener whose 2.x callback hands the layout on as a 1.x RefreshLayout.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh(RefreshLayout.of(refreshLayout));
    }
}
