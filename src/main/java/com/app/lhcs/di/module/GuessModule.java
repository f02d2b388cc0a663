package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.GuessContract;
import com.app.lhcs.mvp.model.GuessModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the Guess Model binding.
 */
@Module
public abstract class GuessModule {

    @Binds
    abstract GuessContract.Model bindGuessModel(GuessModel model);
}
