/*
 * Lets dependents request ChatGroupDetailContract.Model and receive a ChatGroupDetailModel.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ChatGroupDetailContract;
import com.app.lhcs.mvp.model.ChatGroupDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ChatGroupDetailContract.Model to ChatGroupDetailModel for ChatGroupDetailActivity.
 */
@Module
public abstract class ChatGroupDetailModule {

    /**
     * Needs no body, because Dagger builds the model itself.
     */
    @Binds
    abstract ChatGroupDetailContract.Model bindChatGroupDetailModel(ChatGroupDetailModel model);
}
