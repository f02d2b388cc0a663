// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the 1.x RefreshState names
// the app compares getState() with, bound to the 2.1.0 kernel's own states so that `==` holds.
package com.scwang.smartrefresh.layout.constant;

public final class RefreshState {

    public static final com.scwang.smart.refresh.layout.constant.RefreshState Refreshing =
            com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing;
    public static final com.scwang.smart.refresh.layout.constant.RefreshState Loading =
            com.scwang.smart.refresh.layout.constant.RefreshState.Loading;

    private RefreshState() {
    }
}
