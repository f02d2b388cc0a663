package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.SettingNameContract;
import com.app.lhcs.mvp.model.SettingNameModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the SettingName Model binding.
 */
@Module
public abstract class SettingNameModule {

    /**
     * The Model interface resolves to SettingNameModel, which Dagger must be able to construct.
     */
    @Binds
    abstract SettingNameContract.Model bindSettingNameModel(SettingNameModel model);
}
