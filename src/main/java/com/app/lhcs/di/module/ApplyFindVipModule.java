package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ApplyFindVipContract;
import com.app.lhcs.mvp.model.ApplyFindVipModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the ApplyFindVip Model binding.
 */
@Module
public abstract class ApplyFindVipModule {

    @Binds
    abstract ApplyFindVipContract.Model bindApplyFindVipModel(ApplyFindVipModel model);
}
