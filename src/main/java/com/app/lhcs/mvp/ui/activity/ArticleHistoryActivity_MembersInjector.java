/*
 * Gives ArticleHistoryActivity its presenter. create wraps a presenter provider, and injectMembers
 * takes one presenter from it and stores it in the activity through the base activity's injector.
 * Each injectMembers call asks the provider again, so whether presenters are shared depends on
 * that provider's scope.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.ArticleHistoryPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleHistoryActivity_MembersInjector implements MembersInjector<ArticleHistoryActivity> {
  private final Provider<ArticleHistoryPresenter> mPresenterProvider;

  public ArticleHistoryActivity_MembersInjector(Provider<ArticleHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleHistoryActivity> create(
      Provider<ArticleHistoryPresenter> mPresenterProvider) {
    return new ArticleHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
