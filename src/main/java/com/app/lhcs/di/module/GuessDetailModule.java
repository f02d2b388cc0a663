package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.GuessDetailContract;
import com.app.lhcs.mvp.model.GuessDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the GuessDetail Model binding.
 */
@Module
public abstract class GuessDetailModule {

    /**
     * The Model interface resolves to GuessDetailModel.
     */
    @Binds
    abstract GuessDetailContract.Model bindGuessDetailModel(GuessDetailModel model);
}
