package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.AccountRegistContract;
import com.app.lhcs.mvp.model.AccountRegistModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the AccountRegist Model binding.
 */
@Module
public abstract class AccountRegistModule {

    /**
     * The Model interface resolves to AccountRegistModel, which Dagger must be able to construct.
     */
    @Binds
    abstract AccountRegistContract.Model bindAccountRegistModel(AccountRegistModel model);
}
