/*
 * Maps BlogInformationThreeContract.Model to BlogInformationThreeModel for injection.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.BlogInformationThreeContract;
import com.app.lhcs.mvp.model.BlogInformationThreeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the BlogInformationThree Model binding.
 */
@Module
public abstract class BlogInformationThreeModule {

    @Binds
    abstract BlogInformationThreeContract.Model bindBlogInformationThreeModel(BlogInformationThreeModel model);
}
