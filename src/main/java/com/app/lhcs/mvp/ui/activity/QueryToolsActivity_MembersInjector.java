/*
 * Injects the presenter into a QueryToolsActivity by taking one instance from the stored provider
 * on each injectMembers call and handing it to the base activity's presenter injector.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.QueryToolsPersent;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryToolsActivity_MembersInjector implements MembersInjector<QueryToolsActivity> {
  private final Provider<QueryToolsPersent> mPresenterProvider;

  /**
   * The provider is only stored here, so no presenter is obtained until injectMembers runs.
   */
  public QueryToolsActivity_MembersInjector(Provider<QueryToolsPersent> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QueryToolsActivity> create(
      Provider<QueryToolsPersent> mPresenterProvider) {
    return new QueryToolsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QueryToolsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
