package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.LoveCodeContract;
import com.app.lhcs.mvp.model.LoveCodeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module of LoveCodeActivity: binds the contract's Model to LoveCodeModel.
 */
@Module
public abstract class LoveCodeModule {

    @Binds
    abstract LoveCodeContract.Model bindLoveCodeModel(LoveCodeModel model);
}
