package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.BrokenLineContract;
import com.app.lhcs.mvp.model.BrokenLineModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module of BrokenLineFragment: binds the contract's Model to BrokenLineModel.
 */
@Module
public abstract class BrokenLineModule {

    @Binds
    abstract BrokenLineContract.Model bindBrokenLineModel(BrokenLineModel model);
}
