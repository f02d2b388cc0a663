/*
 * Maps ChatGroupListContract.Model to ChatGroupListModel for the fragment's graph.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ChatGroupListContract;
import com.app.lhcs.mvp.model.ChatGroupListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ChatGroupListContract.Model to ChatGroupListModel for ChatGroupListFragment.
 */
@Module
public abstract class ChatGroupListModule {

    /**
     * Works only if Dagger can construct ChatGroupListModel.
     */
    @Binds
    abstract ChatGroupListContract.Model bindChatGroupListModel(ChatGroupListModel model);
}
