package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.AnotherBarContract;
import com.app.lhcs.mvp.model.AnotherBarModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module of AnotherBarFragment: binds the contract's Model to AnotherBarModel.
 */
@Module
public abstract class AnotherModule {

    @Binds
    abstract AnotherBarContract.Model bindAnotherBarModel(AnotherBarModel model);
}
