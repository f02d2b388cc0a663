package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.PromotionRankingContract;
import com.app.lhcs.mvp.model.PromotionRankingModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the PromotionRanking Model binding.
 */
@Module
public abstract class PromotionRankingModule {

    @Binds
    abstract PromotionRankingContract.Model bindPromotionRankingModel(PromotionRankingModel model);
}
