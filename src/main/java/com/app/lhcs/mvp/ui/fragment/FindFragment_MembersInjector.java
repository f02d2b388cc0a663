/*
 * Gives a FindFragment its presenter. The constructor keeps the Provider it is handed. Each
 * injectMembers call takes a fresh presenter from that Provider and stores it through the base
 * fragment's injector, so this call has to run before the fragment uses its presenter.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.FindPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindFragment_MembersInjector implements MembersInjector<FindFragment> {
  private final Provider<FindPresenter> mPresenterProvider;

  public FindFragment_MembersInjector(Provider<FindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindFragment> create(Provider<FindPresenter> mPresenterProvider) {
    return new FindFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
