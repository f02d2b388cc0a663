package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.WithDrawCenterContract;
import com.app.lhcs.mvp.model.WithDrawCenterModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the WithDrawCenter Model binding.
 */
@Module
public abstract class WithDrawCenterModule {

    @Binds
    abstract WithDrawCenterContract.Model bindWithDrawCenterModel(WithDrawCenterModel model);
}
