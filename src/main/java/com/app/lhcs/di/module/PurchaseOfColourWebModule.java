/*
 * Lets Dagger hand out PurchaseOfColourWebModel wherever PurchaseOfColourWebContract.Model is
 * injected.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.PurchaseOfColourWebContract;
import com.app.lhcs.mvp.model.PurchaseOfColourWebModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the PurchaseOfColourWeb Model binding.
 */
@Module
public abstract class PurchaseOfColourWebModule {

    @Binds
    abstract PurchaseOfColourWebContract.Model bindPurchaseOfColourWebModel(PurchaseOfColourWebModel model);
}
