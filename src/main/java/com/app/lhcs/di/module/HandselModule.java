package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.HandselContract;
import com.app.lhcs.mvp.model.HandselModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the Handsel Model binding.
 */
@Module
public abstract class HandselModule {

    @Binds
    abstract HandselContract.Model bindHandselModel(HandselModel model);
}
