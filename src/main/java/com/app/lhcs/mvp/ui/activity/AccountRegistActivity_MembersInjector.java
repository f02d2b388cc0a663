/*
 * Fills the registration activity's presenter. The Provider given to the constructor or to create
 * is asked for a presenter on each injectMembers call, and the base activity injector stores the
 * result into the activity.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.AccountRegistPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountRegistActivity_MembersInjector implements MembersInjector<AccountRegistActivity> {
  private final Provider<AccountRegistPresenter> mPresenterProvider;

  public AccountRegistActivity_MembersInjector(
      Provider<AccountRegistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountRegistActivity> create(
      Provider<AccountRegistPresenter> mPresenterProvider) {
    return new AccountRegistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountRegistActivity instance) {
    // Whether get returns a new or a shared presenter depends on the provider's own scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
