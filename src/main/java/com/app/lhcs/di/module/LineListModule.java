package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.LineListContract;
import com.app.lhcs.mvp.model.LineListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the LineList Model binding.
 */
@Module
public abstract class LineListModule {

    @Binds
    abstract LineListContract.Model bindLineListModel(LineListModel model);
}
