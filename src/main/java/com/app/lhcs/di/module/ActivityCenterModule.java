package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ActivityCenterContract;
import com.app.lhcs.mvp.model.ActivityCenterModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the ActivityCenter Model binding.
 */
@Module
public abstract class ActivityCenterModule {

    @Binds
    abstract ActivityCenterContract.Model bindActivityCenterModel(ActivityCenterModel model);
}
