package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.FanChartsContract;
import com.app.lhcs.mvp.model.FanChartsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the FanCharts Model binding.
 */
@Module
public abstract class FanChartsModule {

    @Binds
    abstract FanChartsContract.Model bindFanChartsModel(FanChartsModel model);
}
