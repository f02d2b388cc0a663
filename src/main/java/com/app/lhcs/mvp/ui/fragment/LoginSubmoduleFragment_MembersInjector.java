/*
 * Supplies the fragment's presenter: injectMembers takes one instance from the presenter provider
 * and passes it to the base-fragment injector, which stores it as mPresenter for onViewClicked.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.LoginSubmodulePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSubmoduleFragment_MembersInjector implements MembersInjector<LoginSubmoduleFragment> {
  private final Provider<LoginSubmodulePresenter> mPresenterProvider;

  public LoginSubmoduleFragment_MembersInjector(
      Provider<LoginSubmodulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginSubmoduleFragment> create(
      Provider<LoginSubmodulePresenter> mPresenterProvider) {
    return new LoginSubmoduleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginSubmoduleFragment instance) {
    // Calls get() on the provider once for each injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
