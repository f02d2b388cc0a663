package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.UserLevelContract;
import com.app.lhcs.mvp.model.UserLevelModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the UserLevel Model binding.
 */
@Module
public abstract class UserLevelModule {

    @Binds
    abstract UserLevelContract.Model bindUserLevelModel(UserLevelModel model);
}
