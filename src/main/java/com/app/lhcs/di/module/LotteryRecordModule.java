package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.LotteryRecordContract;
import com.app.lhcs.mvp.model.LotteryRecordModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the LotteryRecord Model binding.
 */
@Module
public abstract class LotteryRecordModule {

    /**
     * The Model interface resolves to LotteryRecordModel.
     */
    @Binds
    abstract LotteryRecordContract.Model bindLotteryRecordModel(LotteryRecordModel model);
}
