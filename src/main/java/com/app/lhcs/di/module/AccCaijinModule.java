package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.AccCaijinContract;
import com.app.lhcs.mvp.model.AccCaijinModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the AccCaijin Model binding.
 */
@Module
public abstract class AccCaijinModule {

    @Binds
    abstract AccCaijinContract.Model bindAccCaijinModel(AccCaijinModel model);
}
