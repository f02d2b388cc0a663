/*
 * Supplies a GuessActivity with its presenter: each injectMembers call takes one GuessPresenter
 * from the provider and stores it as the activity's mPresenter through the base activity's
 * injector. create is a static factory equivalent to the constructor.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.GuessPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuessActivity_MembersInjector implements MembersInjector<GuessActivity> {
  private final Provider<GuessPresenter> mPresenterProvider;

  public GuessActivity_MembersInjector(Provider<GuessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuessActivity> create(
      Provider<GuessPresenter> mPresenterProvider) {
    return new GuessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
