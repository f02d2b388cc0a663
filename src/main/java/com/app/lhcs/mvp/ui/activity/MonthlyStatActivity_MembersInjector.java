/*
 * Supplies MonthlyStatActivity with its presenter: create wraps a Provider, and each injectMembers
 * call takes one presenter from it and stores it in the activity through the BaseActivity
 * injector, which the component's inject(this) in setupActivityComponent depends on.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.MonthlyStatPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthlyStatActivity_MembersInjector implements MembersInjector<MonthlyStatActivity> {
    private final Provider<MonthlyStatPresenter> mPresenterProvider;

    public MonthlyStatActivity_MembersInjector(Provider<MonthlyStatPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MonthlyStatActivity> create(Provider<MonthlyStatPresenter> mPresenterProvider) {
        return new MonthlyStatActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MonthlyStatActivity instance) {
        // get() runs on each injection, so presenter sharing follows the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
