package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.MaHuYuLeContract;
import com.app.lhcs.mvp.model.MaHuYuLeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the MaHuYuLe Model binding.
 */
@Module
public abstract class MaHuYuLeModule {

    @Binds
    abstract MaHuYuLeContract.Model bindMaHuYuLeModel(MaHuYuLeModel model);
}
