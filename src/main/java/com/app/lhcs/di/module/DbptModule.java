package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.GPCContract;
import com.app.lhcs.mvp.model.GPCModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the Dbpt Model binding.
 */
@Module
public abstract class DbptModule {

    @Binds
    abstract GPCContract.Model bindGPCModel(GPCModel model);
}
