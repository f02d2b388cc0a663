package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.MyFansContract;
import com.app.lhcs.mvp.model.MyFansModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the MyFans Model binding.
 */
@Module
public abstract class MyFansModule {

    @Binds
    abstract MyFansContract.Model bindMyFansModel(MyFansModel model);
}
