/*
 * Gives ArticleQueryActivity its presenter. create wraps a provider, and each injectMembers call
 * takes a presenter from that provider and stores it in the activity through the base activity's
 * injector. Whether presenters are shared depends on the provider's scope.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.ArticleQueryPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleQueryActivity_MembersInjector implements MembersInjector<ArticleQueryActivity> {
  private final Provider<ArticleQueryPresenter> mPresenterProvider;

  public ArticleQueryActivity_MembersInjector(Provider<ArticleQueryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleQueryActivity> create(
      Provider<ArticleQueryPresenter> mPresenterProvider) {
    return new ArticleQueryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleQueryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
