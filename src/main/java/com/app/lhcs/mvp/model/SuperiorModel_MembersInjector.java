/*
 * Fills the mGson and mApplication fields of an existing SuperiorModel from two providers.
 * injectMembers pulls one value from each provider per call. The static setters write straight
 * into the fields, which are visible only inside the package, so this class must stay in the
 * model's package.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuperiorModel_MembersInjector implements MembersInjector<SuperiorModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SuperiorModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SuperiorModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SuperiorModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SuperiorModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any value already in the field, so if this is called twice the last value wins.
   */
  public static void injectMGson(SuperiorModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SuperiorModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
