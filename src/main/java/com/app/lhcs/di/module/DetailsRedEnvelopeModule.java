/*
 * Lets injection sites ask for the red-envelope details Model interface and receive
 * DetailsRedEnvelopeModel.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.DetailsRedEnvelopeContract;
import com.app.lhcs.mvp.model.DetailsRedEnvelopeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds DetailsRedEnvelopeContract.Model to DetailsRedEnvelopeModel for DetailsRedEnvelopeActivity.
 */
@Module
public abstract class DetailsRedEnvelopeModule {

    /**
     * Abstract delegation only: no instance is created here, and the implementation's own binding
     * decides its construction and scope.
     */
    @Binds
    abstract DetailsRedEnvelopeContract.Model bindDetailsRedEnvelopeModel(DetailsRedEnvelopeModel model);
}
