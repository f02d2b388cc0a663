/*
 * Gives GuessDetailEveryoneActivity its presenter. The injector keeps a Provider, and on each
 * injectMembers call it takes one presenter from it. It then hands that presenter to the
 * BaseActivity helper, which stores it in the activity's mPresenter.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.GuessDetailEveryonePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class GuessDetailEveryoneActivity_MembersInjector implements MembersInjector<GuessDetailEveryoneActivity> {
  private final Provider<GuessDetailEveryonePresenter> mPresenterProvider;

  public GuessDetailEveryoneActivity_MembersInjector(
      Provider<GuessDetailEveryonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuessDetailEveryoneActivity> create(
      Provider<GuessDetailEveryonePresenter> mPresenterProvider) {
    return new GuessDetailEveryoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuessDetailEveryoneActivity instance) {
    // get() runs once per injection. Whether it returns a fresh or a shared presenter depends on
    // how the provider was bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
