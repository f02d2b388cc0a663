/*
 * Supplies FindAllFragment's presenter. Each injectMembers call takes a value from the provider
 * and stores it through the base fragment's injector into mPresenter, which the fragment's
 * callbacks then use.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.FindAllPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindAllFragment_MembersInjector implements MembersInjector<FindAllFragment> {
  private final Provider<FindAllPresenter> mPresenterProvider;

  public FindAllFragment_MembersInjector(Provider<FindAllPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindAllFragment> create(
      Provider<FindAllPresenter> mPresenterProvider) {
    return new FindAllFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindAllFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
