package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.GramLobbyContract;
import com.app.lhcs.mvp.model.GramLobbyModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the GramLobby Model binding.
 */
@Module
public abstract class GramLobbyModule {

    @Binds
    abstract GramLobbyContract.Model bindGramLobbyModel(GramLobbyModel model);
}
