/*
 * Sets the two injected fields of an existing MasterColumnModel. injectMembers takes one value
 * from each provider and passes it to the static setters, which MasterColumnModel_Factory also
 * calls directly after construction. Because the setters write package-private fields, this class
 * must stay in the model's package.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MasterColumnModel_MembersInjector implements MembersInjector<MasterColumnModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MasterColumnModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MasterColumnModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MasterColumnModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MasterColumnModel instance) {
    // Each call queries both providers again, so reinjecting can replace the fields with different
    // instances.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MasterColumnModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MasterColumnModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
