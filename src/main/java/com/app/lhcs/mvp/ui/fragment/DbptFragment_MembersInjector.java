/*
 * Supplies a DbptFragment with its presenter. Each injectMembers call takes one GPCPresenter from
 * the Provider passed to create or the constructor and stores it as mPresenter through the
 * BaseFragment injector.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.GPCPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DbptFragment_MembersInjector implements MembersInjector<DbptFragment> {
  private final Provider<GPCPresenter> mPresenterProvider;

  public DbptFragment_MembersInjector(Provider<GPCPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DbptFragment> create(Provider<GPCPresenter> mPresenterProvider) {
    return new DbptFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DbptFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
