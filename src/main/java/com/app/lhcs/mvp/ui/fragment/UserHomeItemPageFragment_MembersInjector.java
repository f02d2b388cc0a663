/*
 * Supplies UserHomeItemPageFragment with its presenter. The constructor and create only keep the
 * provider. Each injectMembers call takes a presenter from that provider and stores it through the
 * base fragment's injector.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.UserHomeItemPagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomeItemPageFragment_MembersInjector implements MembersInjector<UserHomeItemPageFragment> {
  private final Provider<UserHomeItemPagePresenter> mPresenterProvider;

  public UserHomeItemPageFragment_MembersInjector(
      Provider<UserHomeItemPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserHomeItemPageFragment> create(
      Provider<UserHomeItemPagePresenter> mPresenterProvider) {
    return new UserHomeItemPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserHomeItemPageFragment instance) {
    // This sets the fragment's mPresenter, which must happen before initData sends the first
    // request.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
