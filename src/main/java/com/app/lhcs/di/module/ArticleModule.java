package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ArticleContract;
import com.app.lhcs.mvp.model.ArticleModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the Article Model binding.
 */
@Module
public abstract class ArticleModule {

    @Binds
    abstract ArticleContract.Model bindArticleModel(ArticleModel model);
}
