/*
 * Lets dependents ask for BlogInformationTwoDetailContract.Model and receive a
 * BlogInformationTwoDetailModel.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.BlogInformationTwoDetailContract;
import com.app.lhcs.mvp.model.BlogInformationTwoDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the BlogInformationTwoDetail Model binding.
 */
@Module
public abstract class BlogInformationTwoDetailModule {

    /**
     * Dagger supplies the model instance itself, so this method needs no body.
     */
    @Binds
    abstract BlogInformationTwoDetailContract.Model bindBlogInformationTwoDetailModel(BlogInformationTwoDetailModel model);
}
