package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.DiscountsActiContract;
import com.app.lhcs.mvp.model.DiscountsActiModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the DiscountsActi Model binding.
 */
@Module
public abstract class DiscountsActiModule {

    @Binds
    abstract DiscountsActiContract.Model bindDiscountsActiModel(DiscountsActiModel model);
}
