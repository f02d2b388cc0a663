/*
 * Sets the two injected fields of an existing MaHuYuLeModel. injectMembers takes one value from
 * each provider and passes it to the static setters, which MaHuYuLeModel_Factory also calls
 * directly after construction. The setters write the model's package-private fields, so this class
 * has to stay in the same package.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaHuYuLeModel_MembersInjector implements MembersInjector<MaHuYuLeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaHuYuLeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaHuYuLeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MaHuYuLeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MaHuYuLeModel instance) {
    // Gson is set before Application; the two setters do not depend on each other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MaHuYuLeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MaHuYuLeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
