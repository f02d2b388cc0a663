/*
 * Dagger members injector that sets the presenter of an ArticleActivity by taking an instance from
 * its provider and handing it to the base activity injector.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.ArticlePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleActivity_MembersInjector implements MembersInjector<ArticleActivity> {
  private final Provider<ArticlePresenter> mPresenterProvider;

  public ArticleActivity_MembersInjector(Provider<ArticlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleActivity> create(
      Provider<ArticlePresenter> mPresenterProvider) {
    return new ArticleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleActivity instance) {
    // Each call takes the presenter from the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
