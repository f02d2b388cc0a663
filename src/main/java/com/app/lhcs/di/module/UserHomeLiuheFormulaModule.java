/*
 * Tells Dagger to answer each request for UserHomeLiuheFormulaContract.Model with a
 * UserHomeLiuheFormulaModel.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.UserHomeLiuheFormulaContract;
import com.app.lhcs.mvp.model.UserHomeLiuheFormulaModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the UserHomeLiuheFormula Model binding.
 */
@Module
public abstract class UserHomeLiuheFormulaModule {

    /**
     * A pure alias: the model's own constructor must be one Dagger can call.
     */
    @Binds
    abstract UserHomeLiuheFormulaContract.Model bindUserHomeLiuheFormulaModel(UserHomeLiuheFormulaModel model);
}
