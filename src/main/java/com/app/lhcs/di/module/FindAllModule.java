package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.FindAllContract;
import com.app.lhcs.mvp.model.FindAllModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the FindAll Model binding.
 */
@Module
public abstract class FindAllModule {

    @Binds
    abstract FindAllContract.Model bindFindAllModel(FindAllModel model);
}
