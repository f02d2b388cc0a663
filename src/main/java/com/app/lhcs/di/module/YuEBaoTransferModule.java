/*
 * A Dagger binding that answers requests for YuEBaoTransferContract.Model with an injected
 * YuEBaoTransferModel instance.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.YuEBaoTransferContract;
import com.app.lhcs.mvp.model.YuEBaoTransferModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class YuEBaoTransferModule {

    @Binds
    abstract YuEBaoTransferContract.Model bindYuEBaoTransferModel(YuEBaoTransferModel model);
}
