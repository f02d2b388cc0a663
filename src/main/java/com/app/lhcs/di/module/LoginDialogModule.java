package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.LoginDialogContract;
import com.app.lhcs.mvp.model.LoginDialogModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the LoginDialog Model binding.
 */
@Module
public abstract class LoginDialogModule {

    /**
     * The Model interface resolves to LoginDialogModel, which Dagger must be able to construct.
     */
    @Binds
    abstract LoginDialogContract.Model bindLoginDialogModel(LoginDialogModel model);
}
