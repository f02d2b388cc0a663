/*
 * Dagger members injector for LotteryVideoActivity. It keeps a presenter provider, and on each
 * injectMembers call it takes a presenter from that provider and hands it to the base activity
 * injector, which stores it as the activity's mPresenter.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.LotteryVideoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class LotteryVideoActivity_MembersInjector implements MembersInjector<LotteryVideoActivity> {
  private final Provider<LotteryVideoPresenter> mPresenterProvider;

  public LotteryVideoActivity_MembersInjector(Provider<LotteryVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LotteryVideoActivity> create(
      Provider<LotteryVideoPresenter> mPresenterProvider) {
    return new LotteryVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LotteryVideoActivity instance) {
    // A fresh get() runs on every injection, so whether activities share one presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
