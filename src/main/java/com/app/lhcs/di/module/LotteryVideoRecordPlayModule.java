package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.LotteryVideoRecordPlayContract;
import com.app.lhcs.mvp.model.LotteryVideoRecordPlayModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the LotteryVideoRecordPlay Model binding.
 */
@Module
public abstract class LotteryVideoRecordPlayModule {

    /**
     * The Model interface resolves to LotteryVideoRecordPlayModel.
     */
    @Binds
    abstract LotteryVideoRecordPlayContract.Model bindLotteryVideoRecordPlayModel(LotteryVideoRecordPlayModel model);
}
