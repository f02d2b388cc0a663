package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.MyReleaseDetailContract;
import com.app.lhcs.mvp.model.MyReleaseDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the MyReleaseDetail Model binding.
 */
@Module
public abstract class MyReleaseDetailModule {

    @Binds
    abstract MyReleaseDetailContract.Model bindMyReleaseDetailModel(MyReleaseDetailModel model);
}
