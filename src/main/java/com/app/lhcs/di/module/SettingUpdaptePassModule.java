package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.SettingUpdaptePassContract;
import com.app.lhcs.mvp.model.SettingUpdaptePassModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the SettingUpdaptePass Model binding.
 */
@Module
public abstract class SettingUpdaptePassModule {

    /**
     * The Model interface resolves to SettingUpdaptePassModel, which Dagger must be able to construct.
     */
    @Binds
    abstract SettingUpdaptePassContract.Model bindSettingUpdaptePassModel(SettingUpdaptePassModel model);
}
