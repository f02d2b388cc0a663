package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.UserRegistContract;
import com.app.lhcs.mvp.model.UserRegistModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the UserRegist Model binding.
 */
@Module
public abstract class UserRegistModule {

    /**
     * The Model interface resolves to UserRegistModel, which Dagger must be able to construct.
     */
    @Binds
    abstract UserRegistContract.Model bindUserRegistModel(UserRegistModel model);
}
