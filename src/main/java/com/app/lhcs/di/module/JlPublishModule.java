package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.JlPublishContract;
import com.app.lhcs.mvp.model.JlPublishModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the JlPublish Model binding.
 */
@Module
public abstract class JlPublishModule {

    @Binds
    abstract JlPublishContract.Model bindJlPublishModel(JlPublishModel model);
}
