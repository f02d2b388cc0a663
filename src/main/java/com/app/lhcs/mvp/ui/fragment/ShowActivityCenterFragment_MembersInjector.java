/*
 * Supplies ShowActivityCenterFragment's presenter: each injectMembers call takes one
 * ShowActivityCenterPresenter from the provider and passes it to the base fragment's presenter
 * injection, which sets the fragment's mPresenter. create returns the same injector as the
 * constructor. Because the provider is asked on every call, whether instances are shared is up to
 * the provider.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.ShowActivityCenterPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowActivityCenterFragment_MembersInjector
    implements MembersInjector<ShowActivityCenterFragment> {
  private final Provider<ShowActivityCenterPresenter> mPresenterProvider;

  public ShowActivityCenterFragment_MembersInjector(
      Provider<ShowActivityCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShowActivityCenterFragment> create(
      Provider<ShowActivityCenterPresenter> mPresenterProvider) {
    return new ShowActivityCenterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShowActivityCenterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
