/*
 * Assigns Gson and Application into an AnotherBarModel's fields. injectMembers draws both values
 * from stored providers, while the static helpers take them as arguments, and the factory also
 * calls those helpers. Because the fields are package-private, this class has to live in the same
 * package.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnotherBarModel_MembersInjector implements MembersInjector<AnotherBarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AnotherBarModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AnotherBarModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AnotherBarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AnotherBarModel instance) {
    // Gson is injected first, then Application, and the providers are asked again on each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AnotherBarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AnotherBarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
