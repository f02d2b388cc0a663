package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.OnlineRechargeContract;
import com.app.lhcs.mvp.model.OnlineRechargeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the OnlineRecharge Model binding.
 */
@Module
public abstract class OnlineRechargeModule {

    @Binds
    abstract OnlineRechargeContract.Model bindOnlineRechargeModel(OnlineRechargeModel model);
}
