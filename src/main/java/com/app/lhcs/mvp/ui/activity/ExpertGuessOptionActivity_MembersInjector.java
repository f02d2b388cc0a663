/*
 * Supplies ExpertGuessOptionActivity with its presenter. injectMembers takes one presenter from
 * the provider and passes it to the base activity's injector, which stores it as mPresenter.
 * create builds the injector around that provider.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.ExpertGuessOptionPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertGuessOptionActivity_MembersInjector implements MembersInjector<ExpertGuessOptionActivity> {
    private final Provider<ExpertGuessOptionPresenter> mPresenterProvider;

    public ExpertGuessOptionActivity_MembersInjector(Provider<ExpertGuessOptionPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ExpertGuessOptionActivity> create(
            Provider<ExpertGuessOptionPresenter> mPresenterProvider) {
        return new ExpertGuessOptionActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ExpertGuessOptionActivity instance) {
        // Each injection asks the provider again, so the instance the activity receives depends on
        // how the provider is scoped.
        BaseActivity_MembersInjector.<ExpertGuessOptionPresenter>injectMPresenter(instance, mPresenterProvider.get());
    }
}
