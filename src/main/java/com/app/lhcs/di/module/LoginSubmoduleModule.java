package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.LoginSubmoduleContract;
import com.app.lhcs.mvp.model.LoginSubmoduleModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the LoginSubmodule Model binding.
 */
@Module
public abstract class LoginSubmoduleModule {

    /**
     * The Model interface resolves to LoginSubmoduleModel, which Dagger must be able to construct.
     */
    @Binds
    abstract LoginSubmoduleContract.Model bindLoginSubmoduleModel(LoginSubmoduleModel model);
}
