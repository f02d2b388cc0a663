package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ArticleTuiContract;
import com.app.lhcs.mvp.model.ArticleTuiModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the ArticleTui Model binding.
 */
@Module
public abstract class ArticleTuiModule {

    @Binds
    abstract ArticleTuiContract.Model bindArticleTuiModel(ArticleTuiModel model);
}
