package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.WebContract;
import com.app.lhcs.mvp.model.WebModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the Web Model binding.
 */
@Module
public abstract class WebModule {

    @Binds
    abstract WebContract.Model bindWebModel(WebModel model);
}
