/*
 * Makes MasterCommunityPostContract.Model injectable by binding it to MasterCommunityPostModel in
 * Dagger.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.MasterCommunityPostContract;
import com.app.lhcs.mvp.model.MasterCommunityPostModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the MasterCommunityPost Model binding.
 */
@Module
public abstract class MasterCommunityPostModule {

    /**
     * No scope annotation appears here, so caching follows MasterCommunityPostModel's own binding;
     * the method stays abstract and never runs.
     */
    @Binds
    abstract MasterCommunityPostContract.Model bindMasterCommunityPostModel(MasterCommunityPostModel model);
}
