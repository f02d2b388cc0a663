/*
 * Supplies ArivleAllFragment with its presenter: each injectMembers call takes one instance from
 * the provider and passes it, together with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.ArivleAllPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ArivleAllFragment_MembersInjector implements MembersInjector<ArivleAllFragment> {
  private final Provider<ArivleAllPresenter> mPresenterProvider;

  public ArivleAllFragment_MembersInjector(Provider<ArivleAllPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArivleAllFragment> create(
      Provider<ArivleAllPresenter> mPresenterProvider) {
    return new ArivleAllFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArivleAllFragment instance) {
    // Provider.get runs once per injection, so whether fragments share a presenter depends on how
    // that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
