/*
 * Sets a WxBindActivity's presenter. On each injectMembers call it takes one WxBindPresenter from
 * the provider and assigns it as mPresenter through BaseActivity_MembersInjector. The static
 * create and the constructor are equivalent.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.WxBindPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxBindActivity_MembersInjector implements MembersInjector<WxBindActivity> {
  private final Provider<WxBindPresenter> mPresenterProvider;

  public WxBindActivity_MembersInjector(Provider<WxBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WxBindActivity> create(
      Provider<WxBindPresenter> mPresenterProvider) {
    return new WxBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WxBindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
