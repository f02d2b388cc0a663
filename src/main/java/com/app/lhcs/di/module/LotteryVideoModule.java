package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.LotteryVideoContract;
import com.app.lhcs.mvp.model.LotteryVideoModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the LotteryVideo Model binding.
 */
@Module
public abstract class LotteryVideoModule {

    /**
     * The Model interface resolves to LotteryVideoModel.
     */
    @Binds
    abstract LotteryVideoContract.Model bindLotteryVideoModel(LotteryVideoModel model);
}
