package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ShareRankingContract;
import com.app.lhcs.mvp.model.ShareRankingModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the ShareRanking Model binding.
 */
@Module
public abstract class ShareRankingModule {

    @Binds
    abstract ShareRankingContract.Model bindShareRankingModel(ShareRankingModel model);
}
