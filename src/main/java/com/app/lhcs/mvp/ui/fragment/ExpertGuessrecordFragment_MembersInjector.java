/*
 * Injects the guess-record fragment by taking a presenter from the supplied Provider and storing
 * it as the fragment's presenter through the base fragment's injector. Each injectMembers call
 * asks the Provider again, so whether the same presenter is reused depends on the Provider.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.ExpertGuessrecordPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertGuessrecordFragment_MembersInjector implements MembersInjector<ExpertGuessrecordFragment> {
  /**
   * Held for the injector's whole life and queried on each injectMembers call.
   */
  private final Provider<ExpertGuessrecordPresenter> mPresenterProvider;

  public ExpertGuessrecordFragment_MembersInjector(
      Provider<ExpertGuessrecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that behaves the same as calling the constructor.
   */
  public static MembersInjector<ExpertGuessrecordFragment> create(
      Provider<ExpertGuessrecordPresenter> mPresenterProvider) {
    return new ExpertGuessrecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertGuessrecordFragment instance) {
    // Delegates to BaseFragment_MembersInjector because the presenter field is declared on
    // BaseFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
