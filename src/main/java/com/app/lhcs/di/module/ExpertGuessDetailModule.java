package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ExpertGuessDetailContract;
import com.app.lhcs.mvp.model.ExpertGuessDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the ExpertGuessDetail Model binding.
 */
@Module
public abstract class ExpertGuessDetailModule {

    @Binds
    abstract ExpertGuessDetailContract.Model bindExpertGuessDetailModel(ExpertGuessDetailModel model);
}
