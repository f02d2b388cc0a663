package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.RechargeRecordContract;
import com.app.lhcs.mvp.model.RechargeRecordModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the RechargeRecord Model binding.
 */
@Module
public abstract class RechargeRecordModule {

    @Binds
    abstract RechargeRecordContract.Model bindRechargeRecordModel(RechargeRecordModel model);
}
