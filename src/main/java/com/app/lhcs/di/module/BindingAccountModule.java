package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.BindingAccountContract;
import com.app.lhcs.mvp.model.BindingAccountModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the BindingAccount Model binding.
 */
@Module
public abstract class BindingAccountModule {

    @Binds
    abstract BindingAccountContract.Model bindBindingAccountModel(BindingAccountModel model);
}
