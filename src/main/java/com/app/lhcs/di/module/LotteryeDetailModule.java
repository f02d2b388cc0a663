package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.LotteryeDetailContract;
import com.app.lhcs.mvp.model.LotteryeDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the LotteryeDetail Model binding.
 */
@Module
public abstract class LotteryeDetailModule {

    /**
     * The Model interface resolves to LotteryeDetailModel.
     */
    @Binds
    abstract LotteryeDetailContract.Model bindLotteryeDetailModel(LotteryeDetailModel model);
}
