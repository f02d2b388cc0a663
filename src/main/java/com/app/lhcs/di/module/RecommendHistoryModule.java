/*
 * Routes injection of RecommendHistoryContract.Model to its concrete model, so callers depend only
 * on the interface.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.RecommendHistoryContract;
import com.app.lhcs.mvp.model.RecommendHistoryModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds RecommendHistoryContract.Model to RecommendHistoryModel for RecommendHistoryActivity.
 */
@Module
public abstract class RecommendHistoryModule {

    /**
     * Dagger returns the model it builds as the interface, without creating a second object.
     */
    @Binds
    abstract RecommendHistoryContract.Model bindRecommendHistoryModel(RecommendHistoryModel model);
}
