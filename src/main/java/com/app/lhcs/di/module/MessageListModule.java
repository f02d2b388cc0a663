package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.MessageListContract;
import com.app.lhcs.mvp.model.MessageListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the MessageList Model binding.
 */
@Module
public abstract class MessageListModule {

    @Binds
    abstract MessageListContract.Model bindMessageListModel(MessageListModel model);
}
