package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.AgentAgentDetailsContract;
import com.app.lhcs.mvp.model.AgentAgentDetailsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the AgentAgentDetails Model binding.
 */
@Module
public abstract class AgentAgentDetailsModule {

    @Binds
    abstract AgentAgentDetailsContract.Model bindAgentAgentDetailsModel(AgentAgentDetailsModel model);
}
