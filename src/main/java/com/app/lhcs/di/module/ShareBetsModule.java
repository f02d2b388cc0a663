/*
 * Supplies ShareBetsModel wherever ShareBetsContract.Model is requested through Dagger.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ShareBetsContract;
import com.app.lhcs.mvp.model.ShareBetsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ShareBetsContract.Model to ShareBetsModel for ShareBetsActivity.
 */
@Module
public abstract class ShareBetsModule {

    /**
     * An alias only: the model needs a constructor Dagger can call.
     */
    @Binds
    abstract ShareBetsContract.Model bindShareBetsModel(ShareBetsModel model);
}
