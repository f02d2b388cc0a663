/*
 * Dagger member injector for MyActivityCenterActivity. It holds a presenter provider and, on each
 * injectMembers call, passes the provided presenter to the base activity's injector, which sets
 * mPresenter.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.MyActivityCenterPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyActivityCenterActivity_MembersInjector implements MembersInjector<MyActivityCenterActivity> {
    private final Provider<MyActivityCenterPresenter> mPresenterProvider;

    public MyActivityCenterActivity_MembersInjector(Provider<MyActivityCenterPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyActivityCenterActivity> create(Provider<MyActivityCenterPresenter> mPresenterProvider) {
        return new MyActivityCenterActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyActivityCenterActivity instance) {
        // A presenter is taken from the provider on each call, so whether activities share one
        // depends on the provider's binding.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
