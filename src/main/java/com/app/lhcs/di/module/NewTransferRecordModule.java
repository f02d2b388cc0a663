package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.NewTransferRecordContract;
import com.app.lhcs.mvp.model.NewTransferRecordModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the NewTransferRecord Model binding.
 */
@Module
public abstract class NewTransferRecordModule {

    @Binds
    abstract NewTransferRecordContract.Model bindNewTransferRecordModel(NewTransferRecordModel model);
}
