/*
 * Sets the presenter field of WebViewActivityActivity from a Dagger Provider. create wraps the
 * provider. Each injectMembers call asks the provider for a presenter and stores it through
 * BaseActivity's own injector.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.WebViewActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivityActivity_MembersInjector implements MembersInjector<WebViewActivityActivity> {
    private final Provider<WebViewActivityPresenter> mPresenterProvider;

    public WebViewActivityActivity_MembersInjector(Provider<WebViewActivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WebViewActivityActivity> create(Provider<WebViewActivityPresenter> mPresenterProvider) {
        return new WebViewActivityActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WebViewActivityActivity instance) {
        // get() is called once per injection, and whether that yields a new presenter depends on
        // how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
