/*
 * Supplies a fragment with its presenter. Each injectMembers call takes one presenter from the
 * provider and stores it as the fragment's mPresenter field through the base fragment's injector.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.CommonConcernBrowsePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CommonConcernBrowseFragment_MembersInjector implements MembersInjector<CommonConcernBrowseFragment> {
  /**
   * Called once for each injectMembers call. Whether it returns the same presenter each time
   * depends on how the provider is scoped.
   */
  private final Provider<CommonConcernBrowsePresenter> mPresenterProvider;

  public CommonConcernBrowseFragment_MembersInjector(
      Provider<CommonConcernBrowsePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, the same as calling the constructor.
   */
  public static MembersInjector<CommonConcernBrowseFragment> create(
      Provider<CommonConcernBrowsePresenter> mPresenterProvider) {
    return new CommonConcernBrowseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonConcernBrowseFragment instance) {
    // Only the presenter is set; the view fields are left to the view binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
