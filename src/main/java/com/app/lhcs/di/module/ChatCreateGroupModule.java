/*
 * Maps ChatCreateGroupContract.Model to ChatCreateGroupModel for injection.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ChatCreateGroupContract;
import com.app.lhcs.mvp.model.ChatCreateGroupModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ChatCreateGroupContract.Model to ChatCreateGroupModel for ChatCreateGroupActivity.
 */
@Module
public abstract class ChatCreateGroupModule {

    /**
     * Works only if Dagger can construct ChatCreateGroupModel.
     */
    @Binds
    abstract ChatCreateGroupContract.Model bindChatCreateGroupModel(ChatCreateGroupModel model);
}
