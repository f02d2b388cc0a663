/*
 * Dagger members injector for LotteryRecordFragment: each injectMembers call takes one presenter
 * from the Provider and stores it through the base fragment's injectMPresenter, which is how
 * mPresenter becomes non-null before initData and the list callbacks use it.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.LotteryRecordPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LotteryRecordFragment_MembersInjector implements MembersInjector<LotteryRecordFragment> {
  // Supplies the presenter; create and the constructor only store it, and nothing is requested
  // until injectMembers runs.
  private final Provider<LotteryRecordPresenter> mPresenterProvider;

  public LotteryRecordFragment_MembersInjector(
      Provider<LotteryRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LotteryRecordFragment> create(
      Provider<LotteryRecordPresenter> mPresenterProvider) {
    return new LotteryRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LotteryRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
