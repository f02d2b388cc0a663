/*
 * Writes the injected fields of an already constructed GuessModel. injectMembers asks the stored
 * providers for Gson and Application and passes them to the static setters. The factory also calls
 * these setters, and they assign the package-private fields directly.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuessModel_MembersInjector implements MembersInjector<GuessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuessModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GuessModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuessModel_MembersInjector(mGsonProvider, mApplicationProvider);
}


  /**
   * Each call re-reads the providers, so injecting twice replaces the earlier values.
   */
  @Override
  public void injectMembers(GuessModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GuessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the argument as given; null is not rejected.
   */
  public static void injectMApplication(GuessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
