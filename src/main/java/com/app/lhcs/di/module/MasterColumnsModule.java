package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.MasterColumnsContract;
import com.app.lhcs.mvp.model.MasterColumnsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the MasterColumns Model binding.
 */
@Module
public abstract class MasterColumnsModule {

    @Binds
    abstract MasterColumnsContract.Model bindMasterColumnsModel(MasterColumnsModel model);
}
