/*
 * Sets HandselActivity's presenter through the base activity's injection helper. Each
 * injectMembers call takes a value from the stored provider.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.HandselPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HandselActivity_MembersInjector implements MembersInjector<HandselActivity> {
  private final Provider<HandselPresenter> mPresenterProvider;

  public HandselActivity_MembersInjector(Provider<HandselPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(HandselActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static factory that wraps the given provider.
   */
  public static MembersInjector<HandselActivity> create(Provider<HandselPresenter> mPresenterProvider) {
    return new HandselActivity_MembersInjector(mPresenterProvider);
  }
}
