/*
 * Dagger members injector for SubOnlineRechargeFragment. It holds a presenter provider, and on
 * each injectMembers call it asks the provider for a presenter and passes it to
 * BaseFragment_MembersInjector, which sets the fragment's mPresenter field.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.SubOnlineRechargePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubOnlineRechargeFragment_MembersInjector
    implements MembersInjector<SubOnlineRechargeFragment> {
  private final Provider<SubOnlineRechargePresenter> mPresenterProvider;

  public SubOnlineRechargeFragment_MembersInjector(
      Provider<SubOnlineRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubOnlineRechargeFragment> create(
      Provider<SubOnlineRechargePresenter> mPresenterProvider) {
    return new SubOnlineRechargeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubOnlineRechargeFragment instance) {
    // get() is called once per injected fragment, so whether fragments share a presenter depends
    // on how the provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
