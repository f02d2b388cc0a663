package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.DailyRedPacketContract;
import com.app.lhcs.mvp.model.DailyRedPacketModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the DailyRedPacket Model binding.
 */
@Module
public abstract class DailyRedPacketModule {

    @Binds
    abstract DailyRedPacketContract.Model bindDailyRedPacketModel(DailyRedPacketModel model);
}
