/*
 * Sets a WithdrawalOptionActivity's presenter. Each injectMembers call takes one instance from the
 * stored provider and hands it to BaseActivity_MembersInjector.injectMPresenter, which assigns the
 * activity's mPresenter. The static create does the same as the constructor.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.WithdrawalOptionPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalOptionActivity_MembersInjector implements MembersInjector<WithdrawalOptionActivity> {
  private final Provider<WithdrawalOptionPresenter> mPresenterProvider;

  public WithdrawalOptionActivity_MembersInjector(Provider<WithdrawalOptionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawalOptionActivity> create(
      Provider<WithdrawalOptionPresenter> mPresenterProvider) {
    return new WithdrawalOptionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalOptionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
