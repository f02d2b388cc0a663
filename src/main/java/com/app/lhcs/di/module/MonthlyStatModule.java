package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.MonthlyStatContract;
import com.app.lhcs.mvp.model.MonthlyStatModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the MonthlyStat Model binding.
 */
@Module
public abstract class MonthlyStatModule {

    @Binds
    abstract MonthlyStatContract.Model bindMonthlyStatModel(MonthlyStatModel model);
}
