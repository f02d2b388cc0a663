package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.MyConcernContract;
import com.app.lhcs.mvp.model.MyConcernModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the MyConcern Model binding.
 */
@Module
public abstract class MyConcernModule {

    @Binds
    abstract MyConcernContract.Model bindMyConcernModel(MyConcernModel model);
}
