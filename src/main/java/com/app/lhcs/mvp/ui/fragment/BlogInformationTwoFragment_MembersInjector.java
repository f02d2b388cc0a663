/*
 * Supplies BlogInformationTwoFragment with its presenter. A provider is held from construction,
 * and each injectMembers call takes one presenter from it and sets it on the fragment through the
 * base fragment's injector.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.BlogInformationTwoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogInformationTwoFragment_MembersInjector implements MembersInjector<BlogInformationTwoFragment> {
  private final Provider<BlogInformationTwoPresenter> mPresenterProvider;

  public BlogInformationTwoFragment_MembersInjector(
      Provider<BlogInformationTwoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BlogInformationTwoFragment> create(
      Provider<BlogInformationTwoPresenter> mPresenterProvider) {
    return new BlogInformationTwoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BlogInformationTwoFragment instance) {
    // A presenter is fetched from the provider on every call, so injecting twice may assign a
    // different instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
