package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ThemeSelectContract;
import com.app.lhcs.mvp.model.ThemeSelectModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the ThemeSelect Model binding.
 */
@Module
public abstract class ThemeSelectModule {

    @Binds
    abstract ThemeSelectContract.Model bindThemeSelectModel(ThemeSelectModel model);
}
