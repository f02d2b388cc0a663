package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.UnbindAccountContract;
import com.app.lhcs.mvp.model.UnbindAccountModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the UnbindAccount Model binding.
 */
@Module
public abstract class UnbindAccountModule {

    @Binds
    abstract UnbindAccountContract.Model bindUnbindAccountModel(UnbindAccountModel model);
}
