package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.FindContract;
import com.app.lhcs.mvp.model.FindModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the Find Model binding.
 */
@Module
public abstract class FindModule {

    @Binds
    abstract FindContract.Model bindFindModel(FindModel model);
}
