/*
 * A Dagger members injector that fills TreasureHuntFragment's presenter: each injectMembers call
 * asks the provider for a presenter and stores it through the base fragment's injector.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.TreasureHuntPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TreasureHuntFragment_MembersInjector implements MembersInjector<TreasureHuntFragment> {
  private final Provider<TreasureHuntPresenter> mPresenterProvider;

  public TreasureHuntFragment_MembersInjector(Provider<TreasureHuntPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TreasureHuntFragment> create(
      Provider<TreasureHuntPresenter> mPresenterProvider) {
    return new TreasureHuntFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TreasureHuntFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
