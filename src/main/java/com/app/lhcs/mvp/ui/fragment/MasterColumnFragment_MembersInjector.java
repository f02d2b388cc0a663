/*
 * Injects the fragment's presenter. It holds a provider, and each injectMembers call takes one
 * presenter from that provider and stores it in the fragment's mPresenter field through the base
 * fragment's injector.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.MasterColumnPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MasterColumnFragment_MembersInjector implements MembersInjector<MasterColumnFragment> {
  private final Provider<MasterColumnPresenter> mPresenterProvider;

  public MasterColumnFragment_MembersInjector(Provider<MasterColumnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MasterColumnFragment> create(
      Provider<MasterColumnPresenter> mPresenterProvider) {
    return new MasterColumnFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MasterColumnFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
