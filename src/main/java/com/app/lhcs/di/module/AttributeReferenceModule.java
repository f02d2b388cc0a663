package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.AttributeReferenceContract;
import com.app.lhcs.mvp.model.AttributeReferenceModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module of AttributeReferenceFragment: binds the contract's Model to AttributeReferenceModel.
 */
@Module
public abstract class AttributeReferenceModule {

    @Binds
    abstract AttributeReferenceContract.Model bindAttributeReferenceModel(AttributeReferenceModel model);
}
