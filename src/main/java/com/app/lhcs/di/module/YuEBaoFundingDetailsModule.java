/*
 * Binds the YuEBaoFundingDetailsContract.Model interface to YuEBaoFundingDetailsModel, so Dagger
 * can inject the concrete model behind the contract.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.YuEBaoFundingDetailsContract;
import com.app.lhcs.mvp.model.YuEBaoFundingDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class YuEBaoFundingDetailsModule {

    @Binds
    abstract YuEBaoFundingDetailsContract.Model bindYuEBaoFundingDetailsModel(YuEBaoFundingDetailsModel model);
}
