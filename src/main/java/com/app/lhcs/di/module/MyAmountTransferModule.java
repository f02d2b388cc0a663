package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.MyAmountTransferContract;
import com.app.lhcs.mvp.model.MyAmountTransferModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the MyAmountTransfer Model binding.
 */
@Module
public abstract class MyAmountTransferModule {

    @Binds
    abstract MyAmountTransferContract.Model bindMyAmountTransferModel(MyAmountTransferModel model);
}
