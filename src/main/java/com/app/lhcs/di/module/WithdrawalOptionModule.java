package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.WithdrawalOptionContract;
import com.app.lhcs.mvp.model.WithdrawalOptionModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the WithdrawalOption Model binding.
 */
@Module
public abstract class WithdrawalOptionModule {

    @Binds
    abstract WithdrawalOptionContract.Model bindWithdrawalOptionModel(WithdrawalOptionModel model);
}
