/*
 * Gives AttributeReferenceFragment its presenter by taking one from the provider and passing it to
 * the base-fragment helper that sets mPresenter.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.AttributeReferenceBeanPresent;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttributeReferenceFragment_MembersInjector implements MembersInjector<AttributeReferenceFragment> {
  private final Provider<AttributeReferenceBeanPresent> mPresenterProvider;

  public AttributeReferenceFragment_MembersInjector(
      Provider<AttributeReferenceBeanPresent> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttributeReferenceFragment> create(
      Provider<AttributeReferenceBeanPresent> mPresenterProvider) {
    return new AttributeReferenceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttributeReferenceFragment instance) {
    // get() is called once per injection. Whether this returns a shared presenter or a new one
    // depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
