package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.MessagesContract;
import com.app.lhcs.mvp.model.MessagesModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the Messages Model binding.
 */
@Module
public abstract class MessagesModule {

    @Binds
    abstract MessagesContract.Model bindMessagesModel(MessagesModel model);
}
