/*
 * Sets the two injected fields of a MonthlyStatModel that already exists. Each provider is read,
 * and its value is written straight into the model's package-visible mGson and mApplication
 * fields. The static setters let other code in this package fill one field at a time without
 * creating an injector object.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthlyStatModel_MembersInjector implements MembersInjector<MonthlyStatModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MonthlyStatModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MonthlyStatModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MonthlyStatModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MonthlyStatModel instance) {
    // Gson is set before Application, and each provider is asked once per call. Calling this again
    // on the same model overwrites both fields with whatever the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MonthlyStatModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MonthlyStatModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
