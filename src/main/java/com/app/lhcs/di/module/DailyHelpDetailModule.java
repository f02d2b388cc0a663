package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.DailyHelpDetailContract;
import com.app.lhcs.mvp.model.DailyHelpDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the DailyHelpDetail Model binding.
 */
@Module
public abstract class DailyHelpDetailModule {

    @Binds
    abstract DailyHelpDetailContract.Model bindDailyHelpDetailModel(DailyHelpDetailModel model);
}
