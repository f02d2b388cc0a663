package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.PublishCommentContract;
import com.app.lhcs.mvp.model.PublishCommentModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the PublishComment Model binding.
 */
@Module
public abstract class PublishCommentModule {

    @Binds
    abstract PublishCommentContract.Model bindPublishCommentModel(PublishCommentModel model);
}
