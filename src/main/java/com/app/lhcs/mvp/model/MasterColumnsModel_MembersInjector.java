/*
 * Sets the two injected fields of an existing MasterColumnsModel. injectMembers takes one value
 * from each provider and hands it to the static setters, which MasterColumnsModel_Factory also
 * calls directly right after construction. The setters assign package-private fields, so this
 * class has to share the model's package.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MasterColumnsModel_MembersInjector implements MembersInjector<MasterColumnsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MasterColumnsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MasterColumnsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MasterColumnsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MasterColumnsModel instance) {
    // Both providers are asked again on each call, so repeated injection may put in new instances.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MasterColumnsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MasterColumnsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
