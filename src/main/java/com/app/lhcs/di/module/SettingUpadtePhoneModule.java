package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.SettingUpadtePhoneContract;
import com.app.lhcs.mvp.model.SettingUpadtePhoneModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the SettingUpadtePhone Model binding.
 */
@Module
public abstract class SettingUpadtePhoneModule {

    /**
     * The Model interface resolves to SettingUpadtePhoneModel, which Dagger must be able to construct.
     */
    @Binds
    abstract SettingUpadtePhoneContract.Model bindSettingUpadtePhoneModel(SettingUpadtePhoneModel model);
}
