package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.SilkBagContract;
import com.app.lhcs.mvp.model.SilkBagMode;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module of SilkBagActivity: binds the contract's Model to SilkBagMode.
 */
@Module
public abstract class SilkBagModule {

    @Binds
    abstract SilkBagContract.Model bindSilkBagMode(SilkBagMode model);
}
