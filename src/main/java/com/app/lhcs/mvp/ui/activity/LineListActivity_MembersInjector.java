/*
 * Supplies a LineListActivity with its presenter. Each injectMembers call takes a presenter from
 * the provider and hands it to BaseActivity's injector, which sets mPresenter.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.LineListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineListActivity_MembersInjector implements MembersInjector<LineListActivity> {
  private final Provider<LineListPresenter> mPresenterProvider;

  public LineListActivity_MembersInjector(Provider<LineListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LineListActivity> create(
      Provider<LineListPresenter> mPresenterProvider) {
    return new LineListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LineListActivity instance) {
    // The provider's get runs on every injection, so the provider's binding decides whether the
    // same presenter is reused.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
