/*
 * Gives BrokenLineFragment its presenter. The injector keeps a presenter provider, and each
 * injectMembers call passes a presenter from it to the base fragment's injector, which assigns it.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.BrokenLinePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrokenLineFragment_MembersInjector implements MembersInjector<BrokenLineFragment> {
  private final Provider<BrokenLinePresenter> mPresenterProvider;

  public BrokenLineFragment_MembersInjector(Provider<BrokenLinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrokenLineFragment> create(
      Provider<BrokenLinePresenter> mPresenterProvider) {
    return new BrokenLineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrokenLineFragment instance) {
    // The provider is queried on every injection rather than once at construction.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
