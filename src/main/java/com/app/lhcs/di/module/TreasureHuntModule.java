package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.TreasureHuntContract;
import com.app.lhcs.mvp.model.TreasureHuntModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the TreasureHunt Model binding.
 */
@Module
public abstract class TreasureHuntModule {

    @Binds
    abstract TreasureHuntContract.Model bindTreasureHuntModel(TreasureHuntModel model);
}
