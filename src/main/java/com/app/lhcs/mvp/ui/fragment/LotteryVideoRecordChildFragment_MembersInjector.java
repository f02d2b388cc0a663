/*
 * Dagger member injector that gives LotteryVideoRecordChildFragment its presenter. It keeps the
 * presenter provider, and on each injectMembers call it asks that provider for a presenter and
 * stores it in the fragment through the base fragment's injector.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.LotteryVideoRecordChildPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotteryVideoRecordChildFragment_MembersInjector implements MembersInjector<LotteryVideoRecordChildFragment> {
  private final Provider<LotteryVideoRecordChildPresenter> mPresenterProvider;

  public LotteryVideoRecordChildFragment_MembersInjector(
      Provider<LotteryVideoRecordChildPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LotteryVideoRecordChildFragment> create(
      Provider<LotteryVideoRecordChildPresenter> mPresenterProvider) {
    return new LotteryVideoRecordChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LotteryVideoRecordChildFragment instance) {
    // Calls the provider on every injection, so whether the same presenter is reused depends on
    // how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
