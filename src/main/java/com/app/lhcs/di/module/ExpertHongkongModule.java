package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ExpertHongkongContract;
import com.app.lhcs.mvp.model.ExpertHongkongModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the ExpertHongkong Model binding.
 */
@Module
public abstract class ExpertHongkongModule {

    @Binds
    abstract ExpertHongkongContract.Model bindExpertHongkongModel(ExpertHongkongModel model);
}
