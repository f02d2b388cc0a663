package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.AllCommentContract;
import com.app.lhcs.mvp.model.AllCommentModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the AllComment Model binding.
 */
@Module
public abstract class AllCommentModule {

    @Binds
    abstract AllCommentContract.Model bindAllCommentModel(AllCommentModel model);
}
