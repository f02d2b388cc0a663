/*
 * Gives a FindRecommendFragment its presenter. The Provider passed to the constructor or to create
 * is kept. Each injectMembers call takes a presenter from it and stores it through the base
 * fragment's injector, so the fragment's mPresenter stays unset until this runs, and getFindData
 * skips its request while it is unset.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.FindRecommendPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindRecommendFragment_MembersInjector implements MembersInjector<FindRecommendFragment> {
  private final Provider<FindRecommendPresenter> mPresenterProvider;

  public FindRecommendFragment_MembersInjector(Provider<FindRecommendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindRecommendFragment> create(
      Provider<FindRecommendPresenter> mPresenterProvider) {
    return new FindRecommendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindRecommendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
