package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.MyActivityCenterContract;
import com.app.lhcs.mvp.model.MyActivityCenterModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the MyActivityCenter Model binding.
 */
@Module
public abstract class MyActivityCenterModule {

    @Binds
    abstract MyActivityCenterContract.Model bindMyActivityCenterModel(MyActivityCenterModel model);
}
