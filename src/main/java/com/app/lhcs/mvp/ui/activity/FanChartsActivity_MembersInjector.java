/*
 * Supplies FanChartsActivity with its presenter. injectMembers gets a presenter from the provider
 * and stores it as mPresenter through the base activity's injector, and create wraps a given
 * provider in a new injector.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.FanChartsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FanChartsActivity_MembersInjector implements MembersInjector<FanChartsActivity> {
    private final Provider<FanChartsPresenter> mPresenterProvider;

    public FanChartsActivity_MembersInjector(Provider<FanChartsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FanChartsActivity> create(
            Provider<FanChartsPresenter> mPresenterProvider) {
        return new FanChartsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FanChartsActivity instance) {
        // The presenter is fetched from the provider at injection time, not when the injector is
        // constructed.
        BaseActivity_MembersInjector.<FanChartsPresenter>injectMPresenter(instance, mPresenterProvider.get());
    }
}
