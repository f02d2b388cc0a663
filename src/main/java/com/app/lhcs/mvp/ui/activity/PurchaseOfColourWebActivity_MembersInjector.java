/*
 * Supplies the activity's presenter. create wraps a presenter provider, and injectMembers asks
 * that provider for a presenter and hands it to BaseActivity_MembersInjector.injectMPresenter,
 * which stores it on the activity.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.PurchaseOfColourWebPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseOfColourWebActivity_MembersInjector implements MembersInjector<PurchaseOfColourWebActivity> {
  private final Provider<PurchaseOfColourWebPresenter> mPresenterProvider;

  public PurchaseOfColourWebActivity_MembersInjector(
      Provider<PurchaseOfColourWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseOfColourWebActivity> create(
      Provider<PurchaseOfColourWebPresenter> mPresenterProvider) {
    return new PurchaseOfColourWebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseOfColourWebActivity instance) {
    // get() is called on every injection, so whether the same presenter is reused depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
