package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.LoginSubmoduleDialogContract;
import com.app.lhcs.mvp.model.LoginSubmoduleDialogModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the LoginSubmoduleDialog Model binding.
 */
@Module
public abstract class LoginSubmoduleDialogModule {

    /**
     * The Model interface resolves to LoginSubmoduleDialogModel, which Dagger must be able to construct.
     */
    @Binds
    abstract LoginSubmoduleDialogContract.Model bindLoginSubmoduleDialogModel(LoginSubmoduleDialogModel model);
}
