/*
 * Supplies a SettingUpdaptePassActivity with its presenter. create stores a Provider, and each
 * injectMembers call pulls one presenter and passes it to the base activity's injectMPresenter,
 * which sets mPresenter. It must run for an activity instance before that activity uses
 * mPresenter.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.SettingUpdaptePassPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingUpdaptePassActivity_MembersInjector implements MembersInjector<SettingUpdaptePassActivity> {
  private final Provider<SettingUpdaptePassPresenter> mPresenterProvider;

  public SettingUpdaptePassActivity_MembersInjector(Provider<SettingUpdaptePassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingUpdaptePassActivity> create(Provider<SettingUpdaptePassPresenter> mPresenterProvider) {
      return new SettingUpdaptePassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingUpdaptePassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
