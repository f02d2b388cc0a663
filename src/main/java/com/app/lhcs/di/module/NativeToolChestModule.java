package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ToolChestsContract;
import com.app.lhcs.mvp.model.ToolChestsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module of NativeToolChestsActivity: binds the contract's Model to ToolChestsModel.
 */
@Module
public abstract class NativeToolChestModule {

    @Binds
    abstract ToolChestsContract.Model bindToolChestsModel(ToolChestsModel model);
}
