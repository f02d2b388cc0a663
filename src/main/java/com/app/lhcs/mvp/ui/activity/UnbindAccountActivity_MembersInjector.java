/*
 * Injects UnbindAccountActivity's presenter: each injectMembers call asks the provider given to
 * the constructor or to create for a presenter and sets it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.UnbindAccountPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnbindAccountActivity_MembersInjector implements MembersInjector<UnbindAccountActivity> {
  private final Provider<UnbindAccountPresenter> mPresenterProvider;

  public UnbindAccountActivity_MembersInjector(
      Provider<UnbindAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnbindAccountActivity> create(
      Provider<UnbindAccountPresenter> mPresenterProvider) {
    return new UnbindAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnbindAccountActivity instance) {
    // Gets a presenter from the provider on every call rather than keeping one in this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
