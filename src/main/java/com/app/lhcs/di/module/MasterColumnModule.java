package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.MasterColumnContract;
import com.app.lhcs.mvp.model.MasterColumnModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the MasterColumn Model binding.
 */
@Module
public abstract class MasterColumnModule {

    @Binds
    abstract MasterColumnContract.Model bindMasterColumnModel(MasterColumnModel model);
}
