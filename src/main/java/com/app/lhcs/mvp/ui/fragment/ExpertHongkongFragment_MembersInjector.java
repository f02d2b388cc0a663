/*
 * Injects the expert-list fragment by taking a presenter from the supplied Provider and storing it
 * as the fragment's presenter through the base fragment's injector. getData depends on this
 * injection having happened first.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.ExpertHongkongPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertHongkongFragment_MembersInjector implements MembersInjector<ExpertHongkongFragment> {
  /**
   * Kept for the injector's life and asked again on every injectMembers call.
   */
  private final Provider<ExpertHongkongPresenter> mPresenterProvider;

  public ExpertHongkongFragment_MembersInjector(
      Provider<ExpertHongkongPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that behaves the same as the constructor.
   */
  public static MembersInjector<ExpertHongkongFragment> create(
      Provider<ExpertHongkongPresenter> mPresenterProvider) {
    return new ExpertHongkongFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertHongkongFragment instance) {
    // The presenter lands on BaseFragment's field, which getData later reads through mPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
