/*
 * Assigns mGson and mApplication on an existing SilkBagMode, either from the stored providers in
 * injectMembers or from caller-supplied values in the static methods.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SilkBagMode_MembersInjector implements MembersInjector<SilkBagMode> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SilkBagMode_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SilkBagMode> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SilkBagMode_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SilkBagMode instance) {
    // Providers are queried on each call, so instance sharing across models depends on the
    // providers' own scoping.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write to a package-private field, possible only because this class shares the model's
   * package.
   */
  public static void injectMGson(SilkBagMode instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SilkBagMode instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
