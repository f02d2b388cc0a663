package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.TixianContract;
import com.app.lhcs.mvp.model.TixianModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the Tixian Model binding.
 */
@Module
public abstract class TixianModule {

    @Binds
    abstract TixianContract.Model bindTixianModel(TixianModel model);
}
