/*
 * Sets the two injectable fields of a ShowActivityCenterModel. injectMembers reads both providers,
 * and the static methods assign values supplied by the caller, as the factory does.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowActivityCenterModel_MembersInjector implements MembersInjector<ShowActivityCenterModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ShowActivityCenterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShowActivityCenterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShowActivityCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShowActivityCenterModel instance) {
    // Providers are read on every call, so two injected models share a Gson or Application only if
    // the providers return the same object.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which only compiles because this class is in the
   * model's package.
   */
  public static void injectMGson(ShowActivityCenterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShowActivityCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
