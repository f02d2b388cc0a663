/*
 * Supplies GuessDetailEveryoneContract.Model to the Dagger graph by delegating to
 * GuessDetailEveryoneModel.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.GuessDetailEveryoneContract;
import com.app.lhcs.mvp.model.GuessDetailEveryoneModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the GuessDetailEveryone Model binding.
 */
@Module
public abstract class GuessDetailEveryoneModule {

    /**
     * The implementation must itself be injectable; otherwise Dagger reports a missing binding
     * when building the component.
     */
    @Binds
    abstract GuessDetailEveryoneContract.Model bindGuessDetailEveryoneModel(GuessDetailEveryoneModel model);
}
