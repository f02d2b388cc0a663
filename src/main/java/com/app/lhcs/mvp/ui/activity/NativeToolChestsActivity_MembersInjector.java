/*
 * Supplies NativeToolChestsActivity's presenter. create wraps a Provider, and each injectMembers
 * call takes a ToolChestsPresenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.ToolChestsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeToolChestsActivity_MembersInjector implements MembersInjector<NativeToolChestsActivity> {
  private final Provider<ToolChestsPresenter> mPresenterProvider;

  public NativeToolChestsActivity_MembersInjector(
      Provider<ToolChestsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NativeToolChestsActivity> create(
      Provider<ToolChestsPresenter> mPresenterProvider) {
    return new NativeToolChestsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NativeToolChestsActivity instance) {
    // get() is called on every injection; whether that yields a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
