/*
 * Gives ExpertGuessActivity its presenter: each injectMembers call takes one presenter from the
 * stored Provider and passes it to the base-class helper that sets mPresenter. create is a static
 * factory equivalent to the constructor.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.ExpertGuessPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertGuessActivity_MembersInjector implements MembersInjector<ExpertGuessActivity> {
  private final Provider<ExpertGuessPresenter> mPresenterProvider;

  public ExpertGuessActivity_MembersInjector(Provider<ExpertGuessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpertGuessActivity> create(
      Provider<ExpertGuessPresenter> mPresenterProvider) {
    return new ExpertGuessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertGuessActivity instance) {
    // The provider is read once per injection, so the scope it was bound with decides whether
    // presenters are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
