/*
 * Supplies SendRecordFragment's presenter: each injectMembers call takes one SendRecordPresenter
 * from the provider and hands it to the base fragment's presenter injection. create builds the
 * same injector as the constructor. Whether instances are shared between fragments is up to the
 * provider.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.SendRecordPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendRecordFragment_MembersInjector implements MembersInjector<SendRecordFragment> {
  private final Provider<SendRecordPresenter> mPresenterProvider;

  public SendRecordFragment_MembersInjector(Provider<SendRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendRecordFragment> create(
      Provider<SendRecordPresenter> mPresenterProvider) {
    return new SendRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SendRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
