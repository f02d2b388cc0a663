package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.MineContract;
import com.app.lhcs.mvp.model.MineModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the Mine Model binding.
 */
@Module
public abstract class MineModule {

    @Binds
    abstract MineContract.Model bindMineModel(MineModel model);
}
