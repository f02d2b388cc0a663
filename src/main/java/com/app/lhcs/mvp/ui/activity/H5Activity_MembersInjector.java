/*
 * Sets H5Activity's presenter through the base activity's injection helper, taking a new value
 * from the provider on each injectMembers call.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.H5Presenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5Activity_MembersInjector implements MembersInjector<H5Activity> {
  private final Provider<H5Presenter> mPresenterProvider;

  public H5Activity_MembersInjector(Provider<H5Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(H5Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static factory that wraps the given provider.
   */
  public static MembersInjector<H5Activity> create(Provider<H5Presenter> mPresenterProvider) {
    return new H5Activity_MembersInjector(mPresenterProvider);
  }
}
