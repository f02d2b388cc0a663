/*
 * Supplies SendRecordModel wherever SendRecordContract.Model is requested through Dagger.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.SendRecordContract;
import com.app.lhcs.mvp.model.SendRecordModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds SendRecordContract.Model to SendRecordModel for SendRecordFragment.
 */
@Module
public abstract class SendRecordModule {

    /**
     * An alias only: the model needs a constructor Dagger can call.
     */
    @Binds
    abstract SendRecordContract.Model bindSendRecordModel(SendRecordModel model);
}
