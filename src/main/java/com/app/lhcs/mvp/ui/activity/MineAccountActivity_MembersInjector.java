/*
 * Supplies MineAccountActivity with its presenter: create wraps a Provider, and each injectMembers
 * call takes one presenter from it and stores it in the activity through the BaseMyactivity
 * injector, which the component's inject(this) in setupActivityComponent depends on.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.app.BaseMyactivity_MembersInjector;
import com.app.lhcs.mvp.presenter.MineAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineAccountActivity_MembersInjector implements MembersInjector<MineAccountActivity> {
    private final Provider<MineAccountPresenter> mPresenterProvider;

    public MineAccountActivity_MembersInjector(Provider<MineAccountPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MineAccountActivity> create(Provider<MineAccountPresenter> mPresenterProvider) {
        return new MineAccountActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MineAccountActivity instance) {
        // get() runs on each injection, so presenter sharing follows the provider's scope.
        BaseMyactivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
