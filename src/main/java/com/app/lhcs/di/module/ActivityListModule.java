package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ActivityListContract;
import com.app.lhcs.mvp.model.ActivityListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the ActivityList Model binding.
 */
@Module
public abstract class ActivityListModule {

    @Binds
    abstract ActivityListContract.Model bindActivityListModel(ActivityListModel model);
}
