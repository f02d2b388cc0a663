/*
 * Gives BlogInformationFourFragment its presenter by taking one from the provider and passing it
 * to the base-fragment helper that sets mPresenter.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.BlogInformationFourPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogInformationFourFragment_MembersInjector implements MembersInjector<BlogInformationFourFragment> {
  private final Provider<BlogInformationFourPresenter> mPresenterProvider;

  public BlogInformationFourFragment_MembersInjector(
      Provider<BlogInformationFourPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BlogInformationFourFragment> create(
      Provider<BlogInformationFourPresenter> mPresenterProvider) {
    return new BlogInformationFourFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BlogInformationFourFragment instance) {
    // get() is called once per injection. Whether this returns a shared presenter or a new one
    // depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
