package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.UserHomeItemPageContract;
import com.app.lhcs.mvp.model.UserHomeItemPageModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the UserHomeItemPage Model binding.
 */
@Module
public abstract class UserHomeItemPageModule {

    @Binds
    abstract UserHomeItemPageContract.Model bindUserHomeItemPageModel(UserHomeItemPageModel model);
}
