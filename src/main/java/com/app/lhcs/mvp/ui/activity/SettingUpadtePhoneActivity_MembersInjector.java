/*
 * Sets the presenter on a SettingUpadtePhoneActivity. create wraps a Provider, and each
 * injectMembers call takes one presenter from it and hands it to the base activity's
 * injectMPresenter, which assigns mPresenter. It must run for an activity instance before that
 * activity uses mPresenter.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.SettingUpadtePhonePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingUpadtePhoneActivity_MembersInjector implements MembersInjector<SettingUpadtePhoneActivity> {
  private final Provider<SettingUpadtePhonePresenter> mPresenterProvider;

  public SettingUpadtePhoneActivity_MembersInjector(Provider<SettingUpadtePhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingUpadtePhoneActivity> create(Provider<SettingUpadtePhonePresenter> mPresenterProvider) {
      return new SettingUpadtePhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingUpadtePhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
