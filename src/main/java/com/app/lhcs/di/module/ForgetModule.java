package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ForgetContract;
import com.app.lhcs.mvp.model.ForgetModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the Forget Model binding.
 */
@Module
public abstract class ForgetModule {

    /**
     * The Model interface resolves to ForgetModel, which Dagger must be able to construct.
     */
    @Binds
    abstract ForgetContract.Model bindForgetModel(ForgetModel model);
}
