/*
 * Gives a ShareRankingActivity its presenter. The provider is stored at construction, and each
 * injectMembers call takes an instance from it and passes it to the shared base-activity injector,
 * which sets the activity's presenter field.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.ShareRankingPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareRankingActivity_MembersInjector implements MembersInjector<ShareRankingActivity> {
  private final Provider<ShareRankingPresenter> mPresenterProvider;

  public ShareRankingActivity_MembersInjector(Provider<ShareRankingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareRankingActivity> create(
      Provider<ShareRankingPresenter> mPresenterProvider) {
    return new ShareRankingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareRankingActivity instance) {
    // get() runs on every injection, so whether two activities share a presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
