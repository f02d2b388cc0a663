package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.CommonReleaseContract;
import com.app.lhcs.mvp.model.CommonReleaseModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the CommonRelease Model binding.
 */
@Module
public abstract class CommonReleaseModule {

    @Binds
    abstract CommonReleaseContract.Model bindCommonReleaseModel(CommonReleaseModel model);
}
