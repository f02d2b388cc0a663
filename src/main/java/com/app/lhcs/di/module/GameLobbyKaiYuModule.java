package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.GameLobbyKaiYuContract;
import com.app.lhcs.mvp.model.GameLobbyKaiYuModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the GameLobbyKaiYu Model binding.
 */
@Module
public abstract class GameLobbyKaiYuModule {

    @Binds
    abstract GameLobbyKaiYuContract.Model bindGameLobbyKaiYuModel(GameLobbyKaiYuModel model);
}
