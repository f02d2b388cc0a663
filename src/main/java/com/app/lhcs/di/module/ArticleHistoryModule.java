package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ArticleHistoryContract;
import com.app.lhcs.mvp.model.ArticleHistoryModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the ArticleHistory Model binding.
 */
@Module
public abstract class ArticleHistoryModule {

    @Binds
    abstract ArticleHistoryContract.Model bindArticleHistoryModel(ArticleHistoryModel model);
}
