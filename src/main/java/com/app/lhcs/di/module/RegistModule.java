package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.RegistContract;
import com.app.lhcs.mvp.model.RegistModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the Regist Model binding.
 */
@Module
public abstract class RegistModule {

    /**
     * The Model interface resolves to RegistModel, which Dagger must be able to construct.
     */
    @Binds
    abstract RegistContract.Model bindRegistModel(RegistModel model);
}
