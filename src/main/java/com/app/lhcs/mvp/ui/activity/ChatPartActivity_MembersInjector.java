/*
 * Supplies ChatPartActivity with its presenter: each injectMembers call takes a presenter from the
 * provider and stores it through the base activity's injector.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.ChatPartPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatPartActivity_MembersInjector implements MembersInjector<ChatPartActivity> {
  private final Provider<ChatPartPresenter> mPresenterProvider;

  public ChatPartActivity_MembersInjector(Provider<ChatPartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatPartActivity> create(
      Provider<ChatPartPresenter> mPresenterProvider) {
    return new ChatPartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatPartActivity instance) {
    // get() runs once per injection, so whether activities share one presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
