/*
 * Lets anything that injects the chat Model interface receive a ChatModel from the Dagger graph.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ChatContract;
import com.app.lhcs.mvp.model.ChatModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ChatContract.Model to ChatModel for ChatActivity.
 */
@Module
public abstract class ChatModule {

    /**
     * Dagger must still be able to supply ChatModel itself; this abstract method only delegates to
     * it.
     */
    @Binds
    abstract ChatContract.Model bindChatModel(ChatModel model);
}
