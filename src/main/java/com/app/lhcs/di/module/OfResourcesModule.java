package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.OfResourcesContract;
import com.app.lhcs.mvp.model.OfResourcesModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the OfResources Model binding.
 */
@Module
public abstract class OfResourcesModule {

    @Binds
    abstract OfResourcesContract.Model bindOfResourcesModel(OfResourcesModel model);
}
