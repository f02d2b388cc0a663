/*
 * Writes the Gson and Application values into an existing MyAmountTransferModel. injectMembers
 * reads both stored providers, while the static setters let the factory assign each field directly
 * after construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAmountTransferModel_MembersInjector implements MembersInjector<MyAmountTransferModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAmountTransferModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyAmountTransferModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyAmountTransferModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyAmountTransferModel instance) {
    // Each injection asks each provider once, Gson first. Repeating the call overwrites the fields
    // already set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyAmountTransferModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyAmountTransferModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
