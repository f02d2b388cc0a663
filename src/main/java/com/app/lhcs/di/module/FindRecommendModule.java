package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.FindRecommendContract;
import com.app.lhcs.mvp.model.FindRecommendModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the FindRecommend Model binding.
 */
@Module
public abstract class FindRecommendModule {

    @Binds
    abstract FindRecommendContract.Model bindFindRecommendModel(FindRecommendModel model);
}
