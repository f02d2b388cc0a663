package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.SettingBindPhoneContract;
import com.app.lhcs.mvp.model.SettingBindPhoneModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the SettingBindPhone Model binding.
 */
@Module
public abstract class SettingBindPhoneModule {

    /**
     * The Model interface resolves to SettingBindPhoneModel, which Dagger must be able to construct.
     */
    @Binds
    abstract SettingBindPhoneContract.Model bindSettingBindPhoneModel(SettingBindPhoneModel model);
}
