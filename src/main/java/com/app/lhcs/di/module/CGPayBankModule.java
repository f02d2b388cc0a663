package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.CGPayBankContract;
import com.app.lhcs.mvp.model.CGPayBankModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the CGPayBank Model binding.
 */
@Module
public abstract class CGPayBankModule {

    @Binds
    abstract CGPayBankContract.Model bindCGPayBankModel(CGPayBankModel model);
}
