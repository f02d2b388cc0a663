/*
 * Injects the presenter into a SilkBagListActivity: the dependency graph supplies a provider,
 * create wraps it, and injectMembers fetches a presenter on each call and hands it to the base
 * activity's field injector.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.SilkBagPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SilkBagListActivity_MembersInjector implements MembersInjector<SilkBagListActivity> {
  private final Provider<SilkBagPresenter> mPresenterProvider;

  public SilkBagListActivity_MembersInjector(Provider<SilkBagPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SilkBagListActivity> create(
      Provider<SilkBagPresenter> mPresenterProvider) {
    return new SilkBagListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SilkBagListActivity instance) {
    // Each injection calls the provider again; whether it returns a new or shared presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
