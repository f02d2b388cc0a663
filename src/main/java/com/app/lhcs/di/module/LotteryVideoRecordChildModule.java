package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.LotteryVideoRecordChildContract;
import com.app.lhcs.mvp.model.LotteryVideoRecordChildModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the LotteryVideoRecordChild Model binding.
 */
@Module
public abstract class LotteryVideoRecordChildModule {

    /**
     * The Model interface resolves to LotteryVideoRecordChildModel.
     */
    @Binds
    abstract LotteryVideoRecordChildContract.Model bindLotteryVideoRecordChildModel(LotteryVideoRecordChildModel model);
}
