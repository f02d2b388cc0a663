package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.WebViewActivityContract;
import com.app.lhcs.mvp.model.WebViewActivityModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the WebViewActivity Model binding.
 */
@Module
public abstract class WebViewActivityModule {

    @Binds
    abstract WebViewActivityContract.Model bindWebViewActivityModel(WebViewActivityModel model);
}
