/*
 * Supplies the activity's presenter: injectMembers takes a presenter from the held Provider and
 * assigns it through the base activity's injector.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.GuessXdDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GuessXdDetailActivity_MembersInjector implements MembersInjector<GuessXdDetailActivity> {
    private final Provider<GuessXdDetailPresenter> mPresenterProvider;

    public GuessXdDetailActivity_MembersInjector(Provider<GuessXdDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that only wraps the provider.
     */
    public static MembersInjector<GuessXdDetailActivity> create(Provider<GuessXdDetailPresenter> mPresenterProvider){
        return new GuessXdDetailActivity_MembersInjector(mPresenterProvider);

    }


    @Override
    public void injectMembers(GuessXdDetailActivity instance) {
        // Calls the provider each time injection runs, so whether the same presenter is reused is
        // up to the provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
