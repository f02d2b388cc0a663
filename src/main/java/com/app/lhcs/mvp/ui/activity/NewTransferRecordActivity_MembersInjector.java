/*
 * Supplies NewTransferRecordActivity with its presenter. It holds a Provider, and injectMembers
 * takes one presenter from it and stores it in the activity's mPresenter through
 * BaseActivity_MembersInjector, which BaseActivity then uses.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.NewTransferRecordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTransferRecordActivity_MembersInjector implements MembersInjector<NewTransferRecordActivity> {
  private final Provider<NewTransferRecordPresenter> mPresenterProvider;

  public NewTransferRecordActivity_MembersInjector(
      Provider<NewTransferRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTransferRecordActivity> create(
      Provider<NewTransferRecordPresenter> mPresenterProvider) {
    return new NewTransferRecordActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(NewTransferRecordActivity instance) {
    // One get() per injection; whether the presenter is new each time depends on how the provider
    // is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
