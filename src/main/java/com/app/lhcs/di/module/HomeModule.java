package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.HomeContract;
import com.app.lhcs.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the Home Model binding.
 */
@Module
public abstract class HomeModule {

    /**
     * The Model interface resolves to HomeModel.
     */
    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
