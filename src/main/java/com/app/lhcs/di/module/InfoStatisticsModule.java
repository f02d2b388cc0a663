package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.InfoStatisticsContract;
import com.app.lhcs.mvp.model.InfoStatisticsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module of NativeStatisticalInformationActivity: binds the contract's Model to InfoStatisticsModel.
 */
@Module
public abstract class InfoStatisticsModule {

    @Binds
    abstract InfoStatisticsContract.Model bindInfoStatisticsModel(InfoStatisticsModel model);
}
