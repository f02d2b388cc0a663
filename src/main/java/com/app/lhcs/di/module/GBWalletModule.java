package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.GBWalletContract;
import com.app.lhcs.mvp.model.GBWalletModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the GBWallet Model binding.
 */
@Module
public abstract class GBWalletModule {

    @Binds
    abstract GBWalletContract.Model bindGBWalletModel(GBWalletModel model);
}
