package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.MyExpertForecastContract;
import com.app.lhcs.mvp.model.MyExpertForecastModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the MyExpertForecast Model binding.
 */
@Module
public abstract class MyExpertForecastModule {

    @Binds
    abstract MyExpertForecastContract.Model bindMyExpertForecastModel(MyExpertForecastModel model);
}
