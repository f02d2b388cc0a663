package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.MyCollectionContract;
import com.app.lhcs.mvp.model.MyCollectionModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the MyCollection Model binding.
 */
@Module
public abstract class MyCollectionModule {

    @Binds
    abstract MyCollectionContract.Model bindMyCollectionModel(MyCollectionModel model);
}
