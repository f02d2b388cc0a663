/*
 * Sets the Gson and Application fields on an existing UserLevelModel. injectMembers takes one
 * value from each provider, Gson first, and hands each to the matching static setter. The factory
 * also uses those setters on models it builds.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLevelModel_MembersInjector implements MembersInjector<UserLevelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserLevelModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserLevelModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserLevelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserLevelModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserLevelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the package-private field directly, which needs this class to live in the model's
   * package.
   */
  public static void injectMApplication(UserLevelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
