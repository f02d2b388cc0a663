package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.SpreadHistoryContract;
import com.app.lhcs.mvp.model.SpreadHistoryModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the MySpread Model binding.
 */
@Module
public abstract class MySpreadModule {

    @Binds
    abstract SpreadHistoryContract.Model bindSpreadHistoryModel(SpreadHistoryModel model);
}
