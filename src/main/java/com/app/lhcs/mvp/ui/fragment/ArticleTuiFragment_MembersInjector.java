/*
 * Supplies ArticleTuiFragment with its presenter: each injectMembers call takes one instance from
 * the provider and hands it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.ArticleTuiPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ArticleTuiFragment_MembersInjector implements MembersInjector<ArticleTuiFragment> {
  private final Provider<ArticleTuiPresenter> mPresenterProvider;

  public ArticleTuiFragment_MembersInjector(Provider<ArticleTuiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleTuiFragment> create(
      Provider<ArticleTuiPresenter> mPresenterProvider) {
    return new ArticleTuiFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleTuiFragment instance) {
    // Provider.get runs once per injection, so whether fragments share a presenter depends on how
    // that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
