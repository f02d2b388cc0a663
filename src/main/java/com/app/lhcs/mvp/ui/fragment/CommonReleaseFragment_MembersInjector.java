/*
 * Supplies a fragment with its presenter. Each injectMembers call takes one presenter from the
 * provider and stores it in the fragment's mPresenter field.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.CommonReleasePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CommonReleaseFragment_MembersInjector implements MembersInjector<CommonReleaseFragment> {
  /**
   * Read once for each injection; whether instances repeat depends on the provider's scope.
   */
  private final Provider<CommonReleasePresenter> mPresenterProvider;

  public CommonReleaseFragment_MembersInjector(
      Provider<CommonReleasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, the same as calling the constructor.
   */
  public static MembersInjector<CommonReleaseFragment> create(
      Provider<CommonReleasePresenter> mPresenterProvider) {
    return new CommonReleaseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonReleaseFragment instance) {
    // Sets only the presenter; the view fields come from the view binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
