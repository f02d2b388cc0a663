/*
 * Supplies the fragment's presenter: injectMembers takes a presenter from the provider passed in
 * at construction and hands it to BaseFragment_MembersInjector, which stores it on the fragment.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.AccScorePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccScoreFragment_MembersInjector implements MembersInjector<AccScoreFragment> {
  private final Provider<AccScorePresenter> mPresenterProvider;

  public AccScoreFragment_MembersInjector(Provider<AccScorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccScoreFragment> create(
      Provider<AccScorePresenter> mPresenterProvider) {
    return new AccScoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccScoreFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
