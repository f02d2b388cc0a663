package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ExpertGuessContract;
import com.app.lhcs.mvp.model.ExpertGuessModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the ExpertGuess Model binding.
 */
@Module
public abstract class ExpertGuessModule {

    @Binds
    abstract ExpertGuessContract.Model bindExpertGuessModel(ExpertGuessModel model);
}
