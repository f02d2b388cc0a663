package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ExpertGuessOptionContract;
import com.app.lhcs.mvp.model.ExpertGuessOptionModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the ExpertGuessOption Model binding.
 */
@Module
public abstract class ExpertGuessOptionModule {

    @Binds
    abstract ExpertGuessOptionContract.Model bindExpertGuessOptionModel(ExpertGuessOptionModel model);
}
