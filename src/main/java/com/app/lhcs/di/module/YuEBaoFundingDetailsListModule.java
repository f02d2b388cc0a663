/*
 * Tells Dagger to supply YuEBaoFundingDetailsListModel wherever
 * YuEBaoFundingDetailsListContract.Model is injected, so presenters depend only on the interface.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.YuEBaoFundingDetailsListContract;
import com.app.lhcs.mvp.model.YuEBaoFundingDetailsListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class YuEBaoFundingDetailsListModule {

    @Binds
    abstract YuEBaoFundingDetailsListContract.Model bindYuEBaoFundingDetailsListModel(YuEBaoFundingDetailsListModel model);
}
