/*
 * Lets Dagger hand out saveBankChargeModel wherever saveBankChargeContract.Model is injected; the
 * module stays abstract because @Binds needs no method body.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.saveBankChargeContract;
import com.app.lhcs.mvp.model.saveBankChargeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class saveBankChargeModule {

    @Binds
    abstract saveBankChargeContract.Model bindsaveBankChargeModel(saveBankChargeModel model);
}
