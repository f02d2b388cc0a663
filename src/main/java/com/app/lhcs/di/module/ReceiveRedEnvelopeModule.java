/*
 * Makes the contract's Model interface injectable by routing every request for it to the concrete
 * red envelope model.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ReceiveRedEnvelopeContract;
import com.app.lhcs.mvp.model.ReceiveRedEnvelopeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ReceiveRedEnvelopeContract.Model to ReceiveRedEnvelopeModel for ReceiveRedEnvelopeFragment.
 */
@Module
public abstract class ReceiveRedEnvelopeModule {

    /**
     * The parameter is only a type marker; Dagger supplies the constructed model as the interface.
     */
    @Binds
    abstract ReceiveRedEnvelopeContract.Model bindReceiveRedEnvelopeModel(ReceiveRedEnvelopeModel model);
}
