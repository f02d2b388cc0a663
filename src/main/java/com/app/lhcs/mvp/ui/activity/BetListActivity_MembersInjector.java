/*
 * Supplies BetListActivity with its presenter: create wraps a provider, and injectMembers takes
 * one presenter from it and hands it to the base-activity injector, which sets the mPresenter that
 * getData calls.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.BetListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetListActivity_MembersInjector implements MembersInjector<BetListActivity> {
  private final Provider<BetListPresenter> mPresenterProvider;

  public BetListActivity_MembersInjector(Provider<BetListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BetListActivity> create(
      Provider<BetListPresenter> mPresenterProvider) {
    return new BetListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BetListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
