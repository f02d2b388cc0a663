package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.RechargeIntegralContract;
import com.app.lhcs.mvp.model.RechargeIntegralModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the RechargeIntegral Model binding.
 */
@Module
public abstract class RechargeIntegralModule {

    @Binds
    abstract RechargeIntegralContract.Model bindRechargeIntegralModel(RechargeIntegralModel model);
}
