package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.BindingTransCardContract;
import com.app.lhcs.mvp.model.BindingTransCardModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the BindingTransCard Model binding.
 */
@Module
public abstract class BindingTransCardModule {

    @Binds
    abstract BindingTransCardContract.Model bindBindingTransCardModel(BindingTransCardModel model);
}
