/*
 * Supplies MessagesFragment with its presenter. create wraps a Provider, and injectMembers takes a
 * presenter from it and passes it to BaseFragment's injector, which assigns mPresenter.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.MessagesPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<MessagesPresenter> mPresenterProvider;

  public MessagesFragment_MembersInjector(Provider<MessagesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessagesFragment> create(Provider<MessagesPresenter> mPresenterProvider) {
    return new MessagesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    // A new presenter on each call or a shared one is decided by the provider's scope, not here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
