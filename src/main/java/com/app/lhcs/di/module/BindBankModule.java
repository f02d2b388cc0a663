package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.BindBankContract;
import com.app.lhcs.mvp.model.BindBankModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the BindBank Model binding.
 */
@Module
public abstract class BindBankModule {

    @Binds
    abstract BindBankContract.Model bindBindBankModel(BindBankModel model);
}
