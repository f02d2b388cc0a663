/*
 * Supplies ChatSearchMemberActivity with its presenter: each injectMembers call takes a fresh
 * value from the provider and stores it through the base activity's injector, which is where the
 * activity's mPresenter comes from before search() or invite() use it.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.ChatSearchMemberActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatSearchMemberActivity_MembersInjector
    implements MembersInjector<ChatSearchMemberActivity> {
  private final Provider<ChatSearchMemberActivityPresenter> mPresenterProvider;

  public ChatSearchMemberActivity_MembersInjector(
      Provider<ChatSearchMemberActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatSearchMemberActivity> create(
      Provider<ChatSearchMemberActivityPresenter> mPresenterProvider) {
    return new ChatSearchMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatSearchMemberActivity instance) {
    // get() runs once per injection, so whether activities share one presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
