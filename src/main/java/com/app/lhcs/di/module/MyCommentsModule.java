package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.CommonCommentsContract;
import com.app.lhcs.mvp.model.CommonCommentsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the MyComments Model binding.
 */
@Module
public abstract class MyCommentsModule {

    @Binds
    abstract CommonCommentsContract.Model bindCommonCommentsModel(CommonCommentsModel model);
}
