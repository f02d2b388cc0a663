package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.AgentDescContract;
import com.app.lhcs.mvp.model.AgentDescModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the AgentDesc Model binding.
 */
@Module
public abstract class AgentDescModule {

    @Binds
    abstract AgentDescContract.Model bindAgentDescModel(AgentDescModel model);
}
