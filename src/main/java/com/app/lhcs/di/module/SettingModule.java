package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.SettingContract;
import com.app.lhcs.mvp.model.SettingModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the Setting Model binding.
 */
@Module
public abstract class SettingModule {

    /**
     * The Model interface resolves to SettingModel, which Dagger must be able to construct.
     */
    @Binds
    abstract SettingContract.Model bindSettingModel(SettingModel model);
}
