package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.CommonThumbUpContract;
import com.app.lhcs.mvp.model.CommonThumbUpModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the CommonThumbUp Model binding.
 */
@Module
public abstract class CommonThumbUpModule {

    @Binds
    abstract CommonThumbUpContract.Model bindCommonThumbUpModel(CommonThumbUpModel model);
}
