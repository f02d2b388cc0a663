/*
 * Routes injection of RedEnvelopeRecordContract.Model to its concrete model, so callers depend
 * only on the interface.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.RedEnvelopeRecordContract;
import com.app.lhcs.mvp.model.RedEnvelopeRecordModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds RedEnvelopeRecordContract.Model to RedEnvelopeRecordModel for RedEnvelopeRecordActivity.
 */
@Module
public abstract class RedEnvelopeRecordModule {

    /**
     * Dagger returns the model it builds as the interface, without creating a second object.
     */
    @Binds
    abstract RedEnvelopeRecordContract.Model bindRedEnvelopeRecordModel(RedEnvelopeRecordModel model);
}
