package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.CGWalletContract;
import com.app.lhcs.mvp.model.CGWalletModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the CGWallet Model binding.
 */
@Module
public abstract class CGWalletModule {

    @Binds
    abstract CGWalletContract.Model bindCGWalletModel(CGWalletModel model);
}
