/*
 * Fills the fragment's presenter field. injectMembers takes a presenter from the held provider on
 * each call and stores it through the base fragment's injector.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.MyAmountTransferPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAmountTransferFragment_MembersInjector implements MembersInjector<MyAmountTransferFragment> {
  // Source of presenters. Whether each get returns a new or a shared instance depends on the
  // provider's scope.
  private final Provider<MyAmountTransferPresenter> mPresenterProvider;

  public MyAmountTransferFragment_MembersInjector(
      Provider<MyAmountTransferPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyAmountTransferFragment> create(
      Provider<MyAmountTransferPresenter> mPresenterProvider) {
    return new MyAmountTransferFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyAmountTransferFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
