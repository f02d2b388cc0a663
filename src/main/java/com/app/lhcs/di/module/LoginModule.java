package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.LoginContract;
import com.app.lhcs.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the Login Model binding.
 */
@Module
public abstract class LoginModule {

    /**
     * The Model interface resolves to LoginModel, which Dagger must be able to construct.
     */
    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);
}
