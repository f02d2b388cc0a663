package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.PublishContract;
import com.app.lhcs.mvp.model.PublishModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the Publish Model binding.
 */
@Module
public abstract class PublishModule {

    @Binds
    abstract PublishContract.Model bindPublishModel(PublishModel model);
}
