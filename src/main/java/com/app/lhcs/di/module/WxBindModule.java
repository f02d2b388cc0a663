package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.WxBindContract;
import com.app.lhcs.mvp.model.WxBindModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the WxBind Model binding.
 */
@Module
public abstract class WxBindModule {

    /**
     * The Model interface resolves to WxBindModel, which Dagger must be able to construct.
     */
    @Binds
    abstract WxBindContract.Model bindWxBindModel(WxBindModel model);
}
