/*
 * Writes Gson and Application into an already constructed ThemeSelectModel. injectMembers reads
 * each provider once and calls a static setter; ThemeSelectModel_Factory calls those setters
 * directly after construction. Direct field assignment works only because the target fields are
 * package-visible and this class is in the same package.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeSelectModel_MembersInjector implements MembersInjector<ThemeSelectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ThemeSelectModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ThemeSelectModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ThemeSelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ThemeSelectModel instance) {
    // Provider values are fetched at injection time, so each call may receive whatever the
    // providers hand out at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check: a null Gson from the caller is stored as null.
   */
  public static void injectMGson(ThemeSelectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ThemeSelectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
