package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.FindDetailsContract;
import com.app.lhcs.mvp.model.FindDetailsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the FindDetails Model binding.
 */
@Module
public abstract class FindDetailsModule {

    @Binds
    abstract FindDetailsContract.Model bindFindDetailsModel(FindDetailsModel model);
}
