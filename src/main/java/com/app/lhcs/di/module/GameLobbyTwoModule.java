package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.GameLobbyTwoContract;
import com.app.lhcs.mvp.model.GameLobbyTwoModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the GameLobbyTwo Model binding.
 */
@Module
public abstract class GameLobbyTwoModule {

    @Binds
    abstract GameLobbyTwoContract.Model bindGameLobbyTwoModel(GameLobbyTwoModel model);
}
