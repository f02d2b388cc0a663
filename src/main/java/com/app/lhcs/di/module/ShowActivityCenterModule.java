/*
 * Tells Dagger to answer each request for ShowActivityCenterContract.Model with a
 * ShowActivityCenterModel.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ShowActivityCenterContract;
import com.app.lhcs.mvp.model.ShowActivityCenterModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the ShowActivityCenter Model binding.
 */
@Module
public abstract class ShowActivityCenterModule {

    /**
     * A pure alias: Dagger builds the model itself and adds no wrapper.
     */
    @Binds
    abstract ShowActivityCenterContract.Model bindShowActivityCenterModel(ShowActivityCenterModel model);
}
