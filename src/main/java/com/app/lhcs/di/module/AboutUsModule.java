package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.AboutUsContract;
import com.app.lhcs.mvp.model.AboutUsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the AboutUs Model binding.
 */
@Module
public abstract class AboutUsModule {

    /**
     * The Model interface resolves to AboutUsModel, which Dagger must be able to construct.
     */
    @Binds
    abstract AboutUsContract.Model bindAboutUsModel(AboutUsModel model);
}
