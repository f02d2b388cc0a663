/*
 * Sets the Gson and Application fields of an existing WebModel. injectMembers reads one value from
 * each provider and passes it to a static setter, and the factory calls the same setters after
 * construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebModel_MembersInjector implements MembersInjector<WebModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WebModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WebModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WebModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The write works only because the field is package-private and this class sits in the same
   * package.
   */
  public static void injectMApplication(WebModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
