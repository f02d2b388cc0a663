/*
 * Sets the Gson and Application fields of an existing SpreadHistoryModel. injectMembers reads the
 * stored providers, while the static methods take values the caller already holds, as the
 * factory's provideInstance does.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpreadHistoryModel_MembersInjector implements MembersInjector<SpreadHistoryModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SpreadHistoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SpreadHistoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SpreadHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SpreadHistoryModel instance) {
    // Each call queries the providers again, so the instance received depends on how those
    // providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the package-private field; this works only because the class shares the
   * model's package.
   */
  public static void injectMGson(SpreadHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SpreadHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
