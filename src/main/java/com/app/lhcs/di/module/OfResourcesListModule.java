package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.OfResourcesListContract;
import com.app.lhcs.mvp.model.OfResourcesListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the OfResourcesList Model binding.
 */
@Module
public abstract class OfResourcesListModule {

    @Binds
    abstract OfResourcesListContract.Model bindOfResourcesListModel(OfResourcesListModel model);
}
