/*
 * Dagger injector that fills FindDetailsActivity's presenter from a provider.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.FindDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindDetailsActivity_MembersInjector implements MembersInjector<FindDetailsActivity> {
  private final Provider<FindDetailsPresenter> mPresenterProvider;

  public FindDetailsActivity_MembersInjector(Provider<FindDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindDetailsActivity> create(
      Provider<FindDetailsPresenter> mPresenterProvider) {
    return new FindDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindDetailsActivity instance) {
    // A presenter is requested from the provider on each injection, so whether it is new or shared
    // depends on the provider's binding. Assigning the field is handed to the base activity's
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
