/*
 * Dagger members injector for AccCaijinFragment. It holds a provider of AccCaijinPresenter and, on
 * each injectMembers call, takes a presenter from that provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter together with the fragment.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.AccCaijinPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccCaijinFragment_MembersInjector implements MembersInjector<AccCaijinFragment> {
  private final Provider<AccCaijinPresenter> mPresenterProvider;

  public AccCaijinFragment_MembersInjector(Provider<AccCaijinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccCaijinFragment> create(
      Provider<AccCaijinPresenter> mPresenterProvider) {
    return new AccCaijinFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccCaijinFragment instance) {
    BaseFragment_MembersInjector.<AccCaijinPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
