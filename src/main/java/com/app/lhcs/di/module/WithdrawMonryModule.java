package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.WithdrawMonryContract;
import com.app.lhcs.mvp.model.WithdrawMonryModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the WithdrawMonry Model binding.
 */
@Module
public abstract class WithdrawMonryModule {

    @Binds
    abstract WithdrawMonryContract.Model bindWithdrawMonryModel(WithdrawMonryModel model);
}
