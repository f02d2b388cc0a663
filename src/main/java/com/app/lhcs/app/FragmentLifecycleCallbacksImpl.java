/*
 * Logs each overridden fragment lifecycle step through Timber and makes every created fragment
 * retain its instance across activity recreation. On destruction it passes the fragment to a
 * RefWatcher taken from the app component's extras cache.
 */
package com.app.lhcs.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.RefWatcher;

import timber.log.Timber;

/**
 * 全局 Fragment 生命周期回调
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        // Each callback logs the fragment's toString plus the callback name at info level.
        Timber.i(f.toString() + " - onFragmentAttached");
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        // setRetainInstance(true) runs for every fragment this callback sees, with no per-fragment
        // opt-out.
        Timber.i(f.toString() + " - onFragmentCreated");
        //每个 Fragment 和他所依附的 Activity 有相同的寿命 (Lifecycle)
        //如果 Activity 是因 “内存紧张而被销毁” 后重新启动的
        //此时内存中的 Fragment 对象并没有被销毁,而是直接取出
        //所以 onCreat() 会执行多次
        //让数据保存源保存 Fragment 对象,绕过重建机制
        f.setRetainInstance(true);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        Timber.i(f.toString() + " - onFragmentViewCreated");
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.i(f.toString() + " - onFragmentActivityCreated");
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        Timber.i(f.toString() + " - onFragmentStarted");
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        Timber.i(f.toString() + " - onFragmentResumed");
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        Timber.i(f.toString() + " - onFragmentPaused");
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        Timber.i(f.toString() + " - onFragmentStopped");
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        Timber.i(f.toString() + " - onFragmentSaveInstanceState");
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        Timber.i(f.toString() + " - onFragmentViewDestroyed");
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Timber.i(f.toString() + " - onFragmentDestroyed");
        //在 Fragment 销毁时才调用,即退出应用时或 Fragment 被移除时
        //当 Home 键切换到后台,Fragment 的销毁取决于系统,所以可能永远无法调用
        RefWatcher refWatcher = (RefWatcher) ArmsUtils.obtainAppComponentFromContext(f.getActivity()).extras().get(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()));
        refWatcher.watch(f);
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        // Only logs; leak watching starts in onFragmentDestroyed.
        Timber.i(f.toString() + " - onFragmentDetached");
    }
}
