package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.LotteryVideoRecordContract;
import com.app.lhcs.mvp.model.LotteryVideoRecordModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the LotteryVideoRecord Model binding.
 */
@Module
public abstract class LotteryVideoRecordModule {

    /**
     * The Model interface resolves to LotteryVideoRecordModel.
     */
    @Binds
    abstract LotteryVideoRecordContract.Model bindLotteryVideoRecordModel(LotteryVideoRecordModel model);
}
