package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.SplashContract;
import com.app.lhcs.mvp.model.SplashModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the Splash Model binding.
 */
@Module
public abstract class SplashModule {

    @Binds
    abstract SplashContract.Model bindSplashModel(SplashModel model);
}
