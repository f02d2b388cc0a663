package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.BlogInformationContract;
import com.app.lhcs.mvp.model.BlogInformationModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the BlogInformation Model binding.
 */
@Module
public abstract class BlogInformationModule {

    @Binds
    abstract BlogInformationContract.Model bindBlogInformationModel(BlogInformationModel model);
}
