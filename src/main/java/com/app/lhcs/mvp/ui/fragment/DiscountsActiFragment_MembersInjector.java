/*
 * Supplies a DiscountsActiFragment with its presenter. create or the constructor keeps a Provider,
 * and each injectMembers call takes one DiscountsActiPresenter from it and stores it as mPresenter
 * through the BaseFragment injector. requestData depends on that field, since it calls
 * mPresenter.myDiscountList.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.DiscountsActiPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountsActiFragment_MembersInjector implements MembersInjector<DiscountsActiFragment> {
  private final Provider<DiscountsActiPresenter> mPresenterProvider;

  public DiscountsActiFragment_MembersInjector(
      Provider<DiscountsActiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscountsActiFragment> create(
      Provider<DiscountsActiPresenter> mPresenterProvider) {
    return new DiscountsActiFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscountsActiFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
