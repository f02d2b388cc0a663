/*
 * Makes CommonConcernBrowseContract.Model injectable by delegating to CommonConcernBrowseModel.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.CommonConcernBrowseContract;
import com.app.lhcs.mvp.model.CommonConcernBrowseModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the CommonConcernBrowse Model binding.
 */
@Module
public abstract class CommonConcernBrowseModule {

    /**
     * The parameter type is the concrete source; Dagger must be able to construct it, or the
     * component fails to compile.
     */
    @Binds
    abstract CommonConcernBrowseContract.Model bindCommonConcernBrowseModel(CommonConcernBrowseModel model);
}
