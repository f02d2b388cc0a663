package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ContactCustomerServiceActivityContract;
import com.app.lhcs.mvp.model.ContactCustomerServiceActivityModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the ContactCustomerServiceActivity Model binding.
 */
@Module
public abstract class ContactCustomerServiceActivityModule {

    /**
     * The Model interface resolves to ContactCustomerServiceActivityModel, which Dagger must be able to construct.
     */
    @Binds
    abstract ContactCustomerServiceActivityContract.Model bindContactCustomerServiceActivityModel(ContactCustomerServiceActivityModel model);
}
