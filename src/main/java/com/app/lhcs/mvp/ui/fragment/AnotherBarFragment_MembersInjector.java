/*
 * Dagger injector that gives an AnotherBarFragment its presenter by taking one from the provider
 * and storing it through the base fragment's injector.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.AnotherBarPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnotherBarFragment_MembersInjector implements MembersInjector<AnotherBarFragment> {
  private final Provider<AnotherBarPresenter> mPresenterProvider;

  public AnotherBarFragment_MembersInjector(Provider<AnotherBarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnotherBarFragment> create(
      Provider<AnotherBarPresenter> mPresenterProvider) {
    return new AnotherBarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnotherBarFragment instance) {
    // Each injection asks the provider again; the provider's scope decides whether instances
    // repeat.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
