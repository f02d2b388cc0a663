/*
 * Lets injection points request BlogInformationFourContract.Model and receive a
 * BlogInformationFourModel.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.BlogInformationFourContract;
import com.app.lhcs.mvp.model.BlogInformationFourModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the BlogInformationFour Model binding.
 */
@Module
public abstract class BlogInformationFourModule {

    /**
     * Needs no body, because Dagger builds the model itself.
     */
    @Binds
    abstract BlogInformationFourContract.Model bindBlogInformationFourModel(BlogInformationFourModel model);
}
