/*
 * Routes injection of the member-search Model interface to ChatSearchMemberActivityModel so
 * presenters depend only on the contract.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ChatSearchMemberActivityContract;
import com.app.lhcs.mvp.model.ChatSearchMemberActivityModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ChatSearchMemberActivityContract.Model to ChatSearchMemberActivityModel for ChatSearchMemberActivity.
 */
@Module
public abstract class ChatSearchMemberActivityModule {

    /**
     * Without this binding, any injection point typed as the contract's Model would fail Dagger's
     * graph validation at compile time.
     */
    @Binds
    abstract ChatSearchMemberActivityContract.Model bindChatSearchMemberActivityModel(ChatSearchMemberActivityModel model);
}
