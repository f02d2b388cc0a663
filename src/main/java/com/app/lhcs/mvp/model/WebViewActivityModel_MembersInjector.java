/*
 * Fills a WebViewActivityModel's Gson and Application fields from two providers that are held
 * since construction. injectMembers reads one value from each provider on every call and passes it
 * to the static setters. Those setters write straight to the model's package-visible fields. A
 * factory can also call the setters itself right after it constructs a model, without going
 * through a provider-backed injector.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivityModel_MembersInjector implements MembersInjector<WebViewActivityModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WebViewActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WebViewActivityModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WebViewActivityModel_MembersInjector(
                mGsonProvider, mApplicationProvider);
    }

    /**
     * Calls get() on both providers each time, so two injected models share a Gson or Application
     * only if the providers hand back the same object.
     */
    @Override
    public void injectMembers(WebViewActivityModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * The field must be visible from this package, which is why this class sits beside the model.
     */
    public static void injectMGson(WebViewActivityModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            WebViewActivityModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
