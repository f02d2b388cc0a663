package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.BGPayBankContract;
import com.app.lhcs.mvp.model.BGPayBankModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the BGPayBank Model binding.
 */
@Module
public abstract class BGPayBankModule {

    @Binds
    abstract BGPayBankContract.Model bindBGPayBankModel(BGPayBankModel model);
}
