package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.GuessXdDetailContract;
import com.app.lhcs.mvp.model.GuessXdDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the GuessXdDetail Model binding.
 */
@Module
public abstract class GuessXdDetailModule {

    @Binds
    abstract GuessXdDetailContract.Model bindGuessXdDetailModel(GuessXdDetailModel model);
}
