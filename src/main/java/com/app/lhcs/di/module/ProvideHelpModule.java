package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ProvideHelpContract;
import com.app.lhcs.mvp.model.ProvideHelpModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the ProvideHelp Model binding.
 */
@Module
public abstract class ProvideHelpModule {

    @Binds
    abstract ProvideHelpContract.Model bindProvideHelpModel(ProvideHelpModel model);
}
