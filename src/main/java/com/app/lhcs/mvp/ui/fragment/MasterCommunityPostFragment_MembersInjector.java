/*
 * Supplies MasterCommunityPostFragment with its presenter. create wraps a Provider, and
 * injectMembers takes one presenter from it and passes it to BaseFragment's injector, which
 * assigns mPresenter.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.MasterCommunityPostPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MasterCommunityPostFragment_MembersInjector
    implements MembersInjector<MasterCommunityPostFragment> {
  private final Provider<MasterCommunityPostPresenter> mPresenterProvider;

  public MasterCommunityPostFragment_MembersInjector(Provider<MasterCommunityPostPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MasterCommunityPostFragment> create(Provider<MasterCommunityPostPresenter> mPresenterProvider) {
    return new MasterCommunityPostFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MasterCommunityPostFragment instance) {
    // Whether this returns a new presenter on each call depends on the scope the provider was
    // bound with.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
