package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ArticleQueryContract;
import com.app.lhcs.mvp.model.ArticleQueryModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the ArticleQuery Model binding.
 */
@Module
public abstract class ArticleQueryModule {

    @Binds
    abstract ArticleQueryContract.Model bindArticleQueryModel(ArticleQueryModel model);
}
