package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.SettingMoneyCodeContract;
import com.app.lhcs.mvp.model.SettingMoneyCodeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the SettingMoneyCode Model binding.
 */
@Module
public abstract class SettingMoneyCodeModule {

    @Binds
    abstract SettingMoneyCodeContract.Model bindSettingMoneyCodeModel(SettingMoneyCodeModel model);
}
