package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.LotteryDateContract;
import com.app.lhcs.mvp.model.LotteryDateModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the LotteryDate Model binding.
 */
@Module
public abstract class LotteryDateModule {

    /**
     * The Model interface resolves to LotteryDateModel.
     */
    @Binds
    abstract LotteryDateContract.Model bindLotteryDateModel(LotteryDateModel model);
}
