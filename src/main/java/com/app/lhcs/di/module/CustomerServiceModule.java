package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.CustomerServiceContract;
import com.app.lhcs.mvp.model.CustomerServiceModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the CustomerService Model binding.
 */
@Module
public abstract class CustomerServiceModule {

    /**
     * The Model interface resolves to CustomerServiceModel, which Dagger must be able to construct.
     */
    @Binds
    abstract CustomerServiceContract.Model bindCustomerServiceModel(CustomerServiceModel model);
}
