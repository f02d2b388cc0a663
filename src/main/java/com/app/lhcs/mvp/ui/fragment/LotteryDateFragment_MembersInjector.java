/*
 * Dagger members injector that gives a LotteryDateFragment its presenter: injectMembers asks the
 * Provider for a presenter on each call and passes it to the base fragment's injectMPresenter.
 * Whether calls share one presenter depends on how the provider is scoped.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.LotteryDatePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LotteryDateFragment_MembersInjector implements MembersInjector<LotteryDateFragment> {
  // Source of the presenter; get() is called once per injectMembers call.
  private final Provider<LotteryDatePresenter> mPresenterProvider;

  public LotteryDateFragment_MembersInjector(Provider<LotteryDatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LotteryDateFragment> create(
      Provider<LotteryDatePresenter> mPresenterProvider) {
    return new LotteryDateFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LotteryDateFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
