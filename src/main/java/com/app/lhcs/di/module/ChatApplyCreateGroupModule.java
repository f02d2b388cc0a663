/*
 * Lets dependents ask for the group-creation request Model interface and receive a
 * ChatApplyCreateGroupModel.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ChatApplyCreateGroupContract;
import com.app.lhcs.mvp.model.ChatApplyCreateGroupModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ChatApplyCreateGroupContract.Model to ChatApplyCreateGroupModel for ChatApplyCreateGroupActivity.
 */
@Module
public abstract class ChatApplyCreateGroupModule {

    /**
     * Needs no body, because Dagger constructs the model through its own binding.
     */
    @Binds
    abstract ChatApplyCreateGroupContract.Model bindChatApplyCreateGroupModel(ChatApplyCreateGroupModel model);
}
