package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ArivleAllContract;
import com.app.lhcs.mvp.model.ArivleAllModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the ArivleAll Model binding.
 */
@Module
public abstract class ArivleAllModule {

    @Binds
    abstract ArivleAllContract.Model bindArivleAllModel(ArivleAllModel model);
}
