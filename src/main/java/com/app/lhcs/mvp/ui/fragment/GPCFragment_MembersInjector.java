/*
 * Gives a GPCFragment its presenter. The Provider passed in is kept, and each injectMembers call
 * takes a presenter from it and stores it through the base fragment's injector. This must happen
 * before onResume, because refreshData calls the presenter without a null check.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.GPCPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GPCFragment_MembersInjector implements MembersInjector<GPCFragment> {
  private final Provider<GPCPresenter> mPresenterProvider;

  public GPCFragment_MembersInjector(Provider<GPCPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GPCFragment> create(Provider<GPCPresenter> mPresenterProvider) {
    return new GPCFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GPCFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
