/*
 * Supplies the chat-part screen's Model interface through Dagger by delegating to ChatPartModel.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ChatPartContract;
import com.app.lhcs.mvp.model.ChatPartModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ChatPartContract.Model to ChatPartModel for ChatPartActivity.
 */
@Module
public abstract class ChatPartModule {

    /**
     * No body or instance is needed; requests for the interface reuse ChatModel's own binding and
     * scope, here ChatPartModel's.
     */
    @Binds
    abstract ChatPartContract.Model bindChatPartModel(ChatPartModel model);
}
