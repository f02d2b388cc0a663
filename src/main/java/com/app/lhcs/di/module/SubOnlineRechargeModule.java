package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.SubOnlineRechargeContract;
import com.app.lhcs.mvp.model.SubOnlineRechargeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the SubOnlineRecharge Model binding.
 */
@Module
public abstract class SubOnlineRechargeModule {

    @Binds
    abstract SubOnlineRechargeContract.Model bindSubOnlineRechargeModel(SubOnlineRechargeModel model);
}
