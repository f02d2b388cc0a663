/*
 * Dagger members injector for ChatGroupDetailActivity: on each injectMembers call it takes a
 * ChatGroupDetailPresenter from the provider and stores it in the activity's mPresenter through
 * the BaseActivity helper. The static create method is a factory for the constructor.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.ChatGroupDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupDetailActivity_MembersInjector implements MembersInjector<ChatGroupDetailActivity> {
  private final Provider<ChatGroupDetailPresenter> mPresenterProvider;

  public ChatGroupDetailActivity_MembersInjector(
      Provider<ChatGroupDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatGroupDetailActivity> create(
      Provider<ChatGroupDetailPresenter> mPresenterProvider) {
    return new ChatGroupDetailActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ChatGroupDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
