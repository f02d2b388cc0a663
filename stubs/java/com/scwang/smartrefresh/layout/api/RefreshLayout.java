// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the 1.x RefreshLayout type,
// here the 2.1.0 kernel's RefreshLayout under its old name; all members come from the 2.x interface.
package com.scwang.smartrefresh.layout.api;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {

    /** The given 2.x layout as a 1.x RefreshLayout (itself when it already is one). */
    static RefreshLayout of(final com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        if (layout == null || layout instanceof RefreshLayout) {
            return (RefreshLayout) layout;
        }
        // Any other 2.x layout: every call is handed on to it.
        return (RefreshLayout) Proxy.newProxyInstance(RefreshLayout.class.getClassLoader(),
                new Class<?>[]{RefreshLayout.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        try {
                            return method.invoke(layout, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                });
    }
}
