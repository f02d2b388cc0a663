/*
 * Hands OnlineRechargeActivity its presenter. Dagger keeps a Provider of OnlineRechargePresenter,
 * and each injection pulls one presenter from it and stores it through the shared BaseActivity
 * injector.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.OnlineRechargePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineRechargeActivity_MembersInjector implements MembersInjector<OnlineRechargeActivity> {
  private final Provider<OnlineRechargePresenter> mPresenterProvider;

  public OnlineRechargeActivity_MembersInjector(Provider<OnlineRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnlineRechargeActivity> create(
      Provider<OnlineRechargePresenter> mPresenterProvider) {
    return new OnlineRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineRechargeActivity instance) {
    // get() runs once per injection, so each injected activity receives whatever instance the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
