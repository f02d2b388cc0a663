/*
 * Supplies NewSetTransPwdActivity with its presenter. It keeps a Provider, and on each
 * injectMembers call it takes one presenter from it and stores it in the activity's mPresenter
 * through BaseActivity_MembersInjector.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.NewSetTransPwdPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSetTransPwdActivity_MembersInjector implements MembersInjector<NewSetTransPwdActivity> {
  private final Provider<NewSetTransPwdPresenter> mPresenterProvider;

  public NewSetTransPwdActivity_MembersInjector(Provider<NewSetTransPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewSetTransPwdActivity> create(Provider<NewSetTransPwdPresenter> mPresenterProvider) {
    return new NewSetTransPwdActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(NewSetTransPwdActivity instance) {
    // get() is called once per injection; whether that yields a new or shared presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
