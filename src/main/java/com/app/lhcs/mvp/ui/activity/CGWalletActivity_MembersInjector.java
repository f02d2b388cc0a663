/*
 * Puts the presenter into the activity by taking a value from the provider each time injectMembers
 * runs and handing it to the base activity's presenter setter.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.CGWalletPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CGWalletActivity_MembersInjector implements MembersInjector<CGWalletActivity> {
    private final Provider<CGWalletPresenter> mPresenterProvider;

    public CGWalletActivity_MembersInjector(Provider<CGWalletPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CGWalletActivity> create(Provider<CGWalletPresenter> mPresenterProvider) {
        return new CGWalletActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CGWalletActivity instance) {
        // Whether each get call returns a fresh presenter depends on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
