/*
 * Lets dependents ask for ChatGroupMemberOperateContract.Model and receive a
 * ChatGroupMemberOperateModel.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ChatGroupMemberOperateContract;
import com.app.lhcs.mvp.model.ChatGroupMemberOperateModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ChatGroupMemberOperateContract.Model to ChatGroupMemberOperateModel for ChatGroupMemberOperateActivity.
 */
@Module
public abstract class ChatGroupMemberOperateModule {

    @Binds
    abstract ChatGroupMemberOperateContract.Model bindChatGroupMemberOperateModel(ChatGroupMemberOperateModel model);
}
