package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.MainContract;
import com.app.lhcs.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the Main Model binding.
 */
@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
