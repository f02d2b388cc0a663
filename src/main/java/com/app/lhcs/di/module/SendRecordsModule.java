/*
 * Supplies SendRecordsModel wherever SendRecordsContract.Model is requested through Dagger.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.SendRecordsContract;
import com.app.lhcs.mvp.model.SendRecordsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds SendRecordsContract.Model to SendRecordsModel for SendRecordsActivity.
 */
@Module
public abstract class SendRecordsModule {

    /**
     * An alias only: Dagger must be able to construct the model it binds.
     */
    @Binds
    abstract SendRecordsContract.Model bindSendRecordsModel(SendRecordsModel model);
}
