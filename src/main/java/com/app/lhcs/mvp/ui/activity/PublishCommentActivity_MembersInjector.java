/*
 * Supplies PublishCommentActivity with its presenter by taking one from the provider and storing
 * it through the BaseActivity injector into the inherited mPresenter field.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.PublishCommentPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishCommentActivity_MembersInjector implements MembersInjector<PublishCommentActivity> {
  private final Provider<PublishCommentPresenter> mPresenterProvider;

  public PublishCommentActivity_MembersInjector(Provider<PublishCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishCommentActivity> create(Provider<PublishCommentPresenter> mPresenterProvider) {
    return new PublishCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishCommentActivity instance) {
    // Each call asks the provider for a presenter; whether that is a new instance depends on the
    // provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
