/*
 * Sets the presenter on a MasterColumnsActivity by pulling a value from the provider on each
 * injectMembers call and passing it to the base activity's presenter setter.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.MasterColumnsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MasterColumnsActivity_MembersInjector implements MembersInjector<MasterColumnsActivity> {
  private final Provider<MasterColumnsPresenter> mPresenterProvider;

  public MasterColumnsActivity_MembersInjector(Provider<MasterColumnsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MasterColumnsActivity> create(
      Provider<MasterColumnsPresenter> mPresenterProvider) {
    return new MasterColumnsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MasterColumnsActivity instance) {
    // The provider is asked again on every call, so whether two screens share one presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
