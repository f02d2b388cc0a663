/*
 * Supplies the fragment's presenter: injectMembers takes a LoginSubmoduleDialogPresenter from the
 * stored Provider and passes it to the base fragment's injectMPresenter, which assigns mPresenter.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.LoginSubmoduleDialogPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSubmoduleDialogFragment_MembersInjector implements MembersInjector<LoginSubmoduleDialogFragment> {
  private final Provider<LoginSubmoduleDialogPresenter> mPresenterProvider;

  public LoginSubmoduleDialogFragment_MembersInjector(
      Provider<LoginSubmoduleDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginSubmoduleDialogFragment> create(
      Provider<LoginSubmoduleDialogPresenter> mPresenterProvider) {
    return new LoginSubmoduleDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginSubmoduleDialogFragment instance) {
    // Runs on every injection; the provider decides whether the same presenter instance comes
    // back.
    BaseFragment_MembersInjector.<LoginSubmoduleDialogPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
