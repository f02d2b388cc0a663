/*
 * Dagger MembersInjector that gives a CGPayBankActivity its presenter. create wraps a Provider,
 * and each injectMembers call asks that provider for a CGPayBankPresenter and stores it through
 * the base activity's injector for mPresenter.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.CGPayBankPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CGPayBankActivity_MembersInjector implements MembersInjector<CGPayBankActivity> {
  private final Provider<CGPayBankPresenter> mPresenterProvider;

  public CGPayBankActivity_MembersInjector(Provider<CGPayBankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CGPayBankActivity> create(
      Provider<CGPayBankPresenter> mPresenterProvider) {
    return new CGPayBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CGPayBankActivity instance) {
    // Whether get returns a new or a shared presenter depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
