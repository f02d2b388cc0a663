package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ExpertGuessrecordContract;
import com.app.lhcs.mvp.model.ExpertGuessrecordModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the ExpertGuessrecord Model binding.
 */
@Module
public abstract class ExpertGuessrecordModule {

    @Binds
    abstract ExpertGuessrecordContract.Model bindExpertGuessrecordModel(ExpertGuessrecordModel model);
}
