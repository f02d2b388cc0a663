/*
 * Maps BlogInformationTwoContract.Model to its concrete class, BlogInformationTwoModel.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.BlogInformationTwoContract;
import com.app.lhcs.mvp.model.BlogInformationTwoModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the BlogInformationTwo Model binding.
 */
@Module
public abstract class BlogInformationTwoModule {

    @Binds
    abstract BlogInformationTwoContract.Model bindBlogInformationTwoModel(BlogInformationTwoModel model);
}
