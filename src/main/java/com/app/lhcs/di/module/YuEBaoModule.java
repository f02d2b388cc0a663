/*
 * Maps YuEBaoContract.Model to YuEBaoModel for Dagger, so injecting the interface yields that
 * implementation.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.YuEBaoContract;
import com.app.lhcs.mvp.model.YuEBaoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class YuEBaoModule {

    @Binds
    abstract YuEBaoContract.Model bindYuEBaoModel(YuEBaoModel model);
}
