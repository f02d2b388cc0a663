/*
 * Gives a SilkBagActivity its presenter. The provider is kept from construction, and each
 * injectMembers call takes a fresh get() from it and passes the result to the base-activity
 * injector, which assigns the presenter field.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.SilkBagPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SilkBagActivity_MembersInjector implements MembersInjector<SilkBagActivity> {
  private final Provider<SilkBagPresenter> mPresenterProvider;

  public SilkBagActivity_MembersInjector(Provider<SilkBagPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SilkBagActivity> create(
      Provider<SilkBagPresenter> mPresenterProvider) {
    return new SilkBagActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SilkBagActivity instance) {
    // Whether repeated injections share one presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
