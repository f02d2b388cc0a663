package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ShaiXuanContract;
import com.app.lhcs.mvp.model.ShaiXuanModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the ShaiXuan Model binding.
 */
@Module
public abstract class ShaiXuanModule {

    @Binds
    abstract ShaiXuanContract.Model bindShaiXuanModel(ShaiXuanModel model);
}
