/*
 * Dagger members injector for LotteryVideoRecordActivity. Each injectMembers call takes a
 * LotteryVideoRecordPresenter from the provider and passes it to the base activity injector, which
 * sets it as the activity's mPresenter.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.LotteryVideoRecordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class LotteryVideoRecordActivity_MembersInjector implements MembersInjector<LotteryVideoRecordActivity> {
  private final Provider<LotteryVideoRecordPresenter> mPresenterProvider;

  public LotteryVideoRecordActivity_MembersInjector(
      Provider<LotteryVideoRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LotteryVideoRecordActivity> create(
      Provider<LotteryVideoRecordPresenter> mPresenterProvider) {
    return new LotteryVideoRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LotteryVideoRecordActivity instance) {
    // get() is called on every injection, so whether presenter instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
