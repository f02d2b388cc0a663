package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.UserHomePageContract;
import com.app.lhcs.mvp.model.UserHomePageModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the UserHomePage Model binding.
 */
@Module
public abstract class UserHomePageModule {

    @Binds
    abstract UserHomePageContract.Model bindUserHomePageModel(UserHomePageModel model);
}
