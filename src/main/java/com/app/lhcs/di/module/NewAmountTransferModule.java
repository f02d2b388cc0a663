package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.NewAmountTransferContract;
import com.app.lhcs.mvp.model.NewAmountTransferModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the NewAmountTransfer Model binding.
 */
@Module
public abstract class NewAmountTransferModule {

    @Binds
    abstract NewAmountTransferContract.Model bindNewAmountTransferModel(NewAmountTransferModel model);
}
