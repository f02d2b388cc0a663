/*
 * Injects Gson and Application into an already constructed AccCaijinModel. injectMembers reads
 * each stored provider once per call and forwards the value to a static setter.
 * AccCaijinModel_Factory calls those setters directly after constructing the model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccCaijinModel_MembersInjector implements MembersInjector<AccCaijinModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccCaijinModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccCaijinModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AccCaijinModel_MembersInjector(mGsonProvider, mApplicationProvider);
}

  /**
   * Gson is injected before Application, and each provider is read anew for every instance.
   */
  @Override
  public void injectMembers(AccCaijinModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This assignment compiles only because the field is package-private and this class shares the
   * model's package.
   */
  public static void injectMGson(AccCaijinModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccCaijinModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
