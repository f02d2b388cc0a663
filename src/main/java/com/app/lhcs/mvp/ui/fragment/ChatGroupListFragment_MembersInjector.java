/*
 * Dagger member injector for ChatGroupListFragment. It keeps a provider of the presenter, and each
 * injectMembers call takes a value from the provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter for the given fragment.
 */
package com.app.lhcs.mvp.ui.fragment;

import com.app.lhcs.mvp.presenter.ChatGroupListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupListFragment_MembersInjector implements MembersInjector<ChatGroupListFragment> {
  private final Provider<ChatGroupListPresenter> mPresenterProvider;

  public ChatGroupListFragment_MembersInjector(Provider<ChatGroupListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatGroupListFragment> create(
      Provider<ChatGroupListPresenter> mPresenterProvider) {
    return new ChatGroupListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupListFragment instance) {
    // The provider is asked once per injection, so each fragment gets whatever instance the
    // provider's scope yields.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
