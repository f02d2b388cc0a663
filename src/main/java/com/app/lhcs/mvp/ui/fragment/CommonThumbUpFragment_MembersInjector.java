/*
 * Supplies a CommonThumbUpFragment with its presenter. create or the constructor keeps a Provider,
 * and each injectMembers call takes one CommonThumbUpPresenter from it and stores it as mPresenter
 * through the BaseFragment injector.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.CommonThumbUpPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonThumbUpFragment_MembersInjector implements MembersInjector<CommonThumbUpFragment> {
  private final Provider<CommonThumbUpPresenter> mPresenterProvider;

  public CommonThumbUpFragment_MembersInjector(Provider<CommonThumbUpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonThumbUpFragment> create(
      Provider<CommonThumbUpPresenter> mPresenterProvider) {
    return new CommonThumbUpFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonThumbUpFragment instance) {
    // This must run before initData, which calls mPresenter straight away.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
