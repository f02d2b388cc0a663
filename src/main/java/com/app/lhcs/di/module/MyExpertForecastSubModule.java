/*
 * Tells Dagger to answer each request for MyExpertForecastSubContract.Model with an instance of
 * MyExpertForecastSubModel.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.MyExpertForecastSubContract;
import com.app.lhcs.mvp.model.MyExpertForecastSubModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the MyExpertForecastSub Model binding.
 */
@Module
public abstract class MyExpertForecastSubModule {

    /**
     * A pure alias: Dagger builds the model itself and adds no wrapper.
     */
    @Binds
    abstract MyExpertForecastSubContract.Model bindMyExpertForecastSubModel(MyExpertForecastSubModel model);
}
