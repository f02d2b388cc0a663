/*
 * Supplies MessageListActivity with its presenter: create wraps a Provider, and each injectMembers
 * call takes one presenter from that provider and stores it in the activity through the
 * BaseActivity injector, which is what the component's inject(this) in setupActivityComponent
 * relies on.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.MessageListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListActivity_MembersInjector implements MembersInjector<MessageListActivity> {
    private final Provider<MessageListPresenter> mPresenterProvider;

    public MessageListActivity_MembersInjector(Provider<MessageListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MessageListActivity> create(Provider<MessageListPresenter> mPresenterProvider) {
        return new MessageListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MessageListActivity instance) {
        // get() is called on every injection, so whether two activities share a presenter depends
        // on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
