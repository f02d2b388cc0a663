package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.RechargeCentreContract;
import com.app.lhcs.mvp.model.RechargeCentreModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the RechargeCentre Model binding.
 */
@Module
public abstract class RechargeCentreModule {

    @Binds
    abstract RechargeCentreContract.Model bindRechargeCentreModel(RechargeCentreModel model);
}
