package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.LotteryDateContract;
import com.app.lhcs.mvp.model.LotteryDateModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module of LotteryDateActivity: binds the contract's Model to LotteryDateModel.
 */
@Module
public abstract class LotteryDateActivityModule {

    @Binds
    abstract LotteryDateContract.Model bindLotteryDateModel(LotteryDateModel model);
}
