/*
 * Supplies UserHomeLiuheFormulaFragment with its presenter. The constructor and create only store
 * the provider. Each injectMembers call takes a presenter from the provider and writes it into the
 * fragment's mPresenter through the base fragment's injector.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.UserHomeLiuheFormulaPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomeLiuheFormulaFragment_MembersInjector implements MembersInjector<UserHomeLiuheFormulaFragment> {
  private final Provider<UserHomeLiuheFormulaPresenter> mPresenterProvider;

  public UserHomeLiuheFormulaFragment_MembersInjector(
      Provider<UserHomeLiuheFormulaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserHomeLiuheFormulaFragment> create(
      Provider<UserHomeLiuheFormulaPresenter> mPresenterProvider) {
    return new UserHomeLiuheFormulaFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserHomeLiuheFormulaFragment instance) {
    // This must run before initData, because requestLoadData calls mPresenter directly.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
