/*
 * Dagger injector that gives an ActivityListFragment its presenter: injectMembers takes one
 * instance from the provider and stores it through the base fragment's injector.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.ActivityListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityListFragment_MembersInjector implements MembersInjector<ActivityListFragment> {
  private final Provider<ActivityListPresenter> mPresenterProvider;

  public ActivityListFragment_MembersInjector(Provider<ActivityListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActivityListFragment> create(
      Provider<ActivityListPresenter> mPresenterProvider) {
    return new ActivityListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActivityListFragment instance) {
    // Each injection calls get() again; the provider's scope decides whether the same presenter
    // comes back.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
