package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.MaHuYuLeTwoContract;
import com.app.lhcs.mvp.model.MaHuYuLeTwoModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the MaHuYuLeTwo Model binding.
 */
@Module
public abstract class MaHuYuLeTwoModule {

    @Binds
    abstract MaHuYuLeTwoContract.Model bindMaHuYuLeTwoModel(MaHuYuLeTwoModel model);
}
