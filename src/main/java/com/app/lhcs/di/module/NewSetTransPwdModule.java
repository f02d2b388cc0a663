package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.NewSetTransPwdContract;
import com.app.lhcs.mvp.model.NewSetTransPwdModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the NewSetTransPwd Model binding.
 */
@Module
public abstract class NewSetTransPwdModule {

    @Binds
    abstract NewSetTransPwdContract.Model bindNewSetTransPwdModel(NewSetTransPwdModel model);
}
