/*
 * Sets the Gson and Application fields of a FindModel that already exists, using two Providers.
 * injectMembers asks each Provider for a value on every call and passes the values to the two
 * static setters. Code that already holds the values can call those setters directly.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindModel_MembersInjector implements MembersInjector<FindModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FindModel instance) {
    // Gson is assigned before Application. Both get() calls run again on each injection, so
    // injecting the same instance twice assigns whatever the Providers return the second time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FindModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
