package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.RankingListContract;
import com.app.lhcs.mvp.model.RankingListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the RankingList Model binding.
 */
@Module
public abstract class RankingListModule {

    @Binds
    abstract RankingListContract.Model bindRankingListModel(RankingListModel model);
}
