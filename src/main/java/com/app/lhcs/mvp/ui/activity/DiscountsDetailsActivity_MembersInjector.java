/*
 * Gives DiscountsDetailsActivity its presenter: it keeps a Provider and, on each injectMembers
 * call, takes one presenter from it and passes it to the base-class helper that sets mPresenter.
 * create is a static factory that does the same thing as the constructor.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.DiscountsDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountsDetailsActivity_MembersInjector implements MembersInjector<DiscountsDetailsActivity> {
  private final Provider<DiscountsDetailsPresenter> mPresenterProvider;

  public DiscountsDetailsActivity_MembersInjector(
      Provider<DiscountsDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscountsDetailsActivity> create(
      Provider<DiscountsDetailsPresenter> mPresenterProvider) {
    return new DiscountsDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscountsDetailsActivity instance) {
    // get() is called on each injection; whether that returns a new presenter or a shared one
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
