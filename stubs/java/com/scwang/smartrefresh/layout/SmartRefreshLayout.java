// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the 1.x layout class (also
// its XML tag), handing on to the served 2.1.0 kernel; installs the classic header and footer as
// defaults when none was set.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout
        implements RefreshLayout {

    static {
        // The 2.x kernel throws on attach when it has no header/footer creator.
        if (sHeaderCreator == null) {
            setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                @NonNull
                @Override
                public RefreshHeader createRefreshHeader(@NonNull Context context,
                        @NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                    return new ClassicsHeader(context);
                }
            });
        }
        if (sFooterCreator == null) {
            setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
                @NonNull
                @Override
                public RefreshFooter createRefreshFooter(@NonNull Context context,
                        @NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                    return new ClassicsFooter(context);
                }
            });
        }
    }

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 1.x listener; it is itself a 2.x listener and receives this layout as a 1.x RefreshLayout. */
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        return this;
    }

    /** 1.x listener; it is itself a 2.x listener and receives this layout as a 1.x RefreshLayout. */
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener);
        return this;
    }
}
