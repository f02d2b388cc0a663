package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.BetListContract;
import com.app.lhcs.mvp.model.BetListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the BetList Model binding.
 */
@Module
public abstract class BetListModule {

    @Binds
    abstract BetListContract.Model bindBetListModel(BetListModel model);
}
