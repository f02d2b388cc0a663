/*
 * Maps the screen's Model interface to its concrete class so dependents can ask for the interface.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.BlogInformationFourDetailContract;
import com.app.lhcs.mvp.model.BlogInformationFourDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the BlogInformationFourDetail Model binding.
 */
@Module
public abstract class BlogInformationFourDetailModule {

    @Binds
    abstract BlogInformationFourDetailContract.Model bindBlogInformationFourDetailModel(BlogInformationFourDetailModel model);
}
