package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.MineAccountContract;
import com.app.lhcs.mvp.model.MineAccountModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the MineAccount Model binding.
 */
@Module
public abstract class MineAccountModule {

    @Binds
    abstract MineAccountContract.Model bindMineAccountModel(MineAccountModel model);
}
