/*
 * Hands OfResourcesListActivity its presenter. Dagger keeps a Provider of
 * OfResourcesListPresenter, and each injection pulls one presenter from it and stores it through
 * the shared BaseActivity injector.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.OfResourcesListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfResourcesListActivity_MembersInjector implements MembersInjector<OfResourcesListActivity> {
  private final Provider<OfResourcesListPresenter> mPresenterProvider;

  public OfResourcesListActivity_MembersInjector(Provider<OfResourcesListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OfResourcesListActivity> create(
      Provider<OfResourcesListPresenter> mPresenterProvider) {
    return new OfResourcesListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OfResourcesListActivity instance) {
    // get() runs once per injection, so each injected activity receives whatever instance the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
