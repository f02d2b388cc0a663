package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.DiscountsDetailsContract;
import com.app.lhcs.mvp.model.DiscountsDetailsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the DiscountsDetails Model binding.
 */
@Module
public abstract class DiscountsDetailsModule {

    @Binds
    abstract DiscountsDetailsContract.Model bindDiscountsDetailsModel(DiscountsDetailsModel model);
}
