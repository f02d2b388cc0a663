/*
 * Gives GuessDetailMyAttendActivity its presenter. The injector holds a Provider, and each
 * injectMembers call pulls one presenter from it. That presenter is passed to the shared
 * BaseActivity helper, which places it in mPresenter.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.GuessDetailMyAttendPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class GuessDetailMyAttendActivity_MembersInjector implements MembersInjector<GuessDetailMyAttendActivity> {
  private final Provider<GuessDetailMyAttendPresenter> mPresenterProvider;

  public GuessDetailMyAttendActivity_MembersInjector(
      Provider<GuessDetailMyAttendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuessDetailMyAttendActivity> create(
      Provider<GuessDetailMyAttendPresenter> mPresenterProvider) {
    return new GuessDetailMyAttendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuessDetailMyAttendActivity instance) {
    // One get() per injection. Whether each call yields a new presenter or the same one is decided
    // by the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
