package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ArticleDetailsContract;
import com.app.lhcs.mvp.model.ArticleDetailsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the ArticleDetails Model binding.
 */
@Module
public abstract class ArticleDetailsModule {

    @Binds
    abstract ArticleDetailsContract.Model bindArticleDetailsModel(ArticleDetailsModel model);
}
