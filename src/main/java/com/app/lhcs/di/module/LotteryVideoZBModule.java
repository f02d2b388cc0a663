package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.LotteryVideoZBContract;
import com.app.lhcs.mvp.model.LotteryVideoZBModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the LotteryVideoZB Model binding.
 */
@Module
public abstract class LotteryVideoZBModule {

    /**
     * The Model interface resolves to LotteryVideoZBModel.
     */
    @Binds
    abstract LotteryVideoZBContract.Model bindLotteryVideoZBModel(LotteryVideoZBModel model);
}
