/*
 * Dagger members injector for ChatCreateGroupActivity: on each injectMembers call it takes a
 * ChatCreateGroupPresenter from the provider and stores it in the activity's mPresenter through
 * the BaseActivity helper. The static create method is just a factory for the constructor.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.ChatCreateGroupPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatCreateGroupActivity_MembersInjector implements MembersInjector<ChatCreateGroupActivity> {
  private final Provider<ChatCreateGroupPresenter> mPresenterProvider;

  public ChatCreateGroupActivity_MembersInjector(
      Provider<ChatCreateGroupPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatCreateGroupActivity> create(
      Provider<ChatCreateGroupPresenter> mPresenterProvider) {
    return new ChatCreateGroupActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ChatCreateGroupActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
