/*
 * Sets the two injected fields of an existing MaHuYuLeTwoModel. injectMembers takes one value from
 * each provider and hands it to the static setters, which MaHuYuLeTwoModel_Factory also calls
 * directly right after construction. Because the setters assign package-private fields, this class
 * must share the model's package.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaHuYuLeTwoModel_MembersInjector implements MembersInjector<MaHuYuLeTwoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaHuYuLeTwoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaHuYuLeTwoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MaHuYuLeTwoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MaHuYuLeTwoModel instance) {
    // Each call asks both providers again, so repeated injection can swap in new instances if the
    // providers return different ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MaHuYuLeTwoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MaHuYuLeTwoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
