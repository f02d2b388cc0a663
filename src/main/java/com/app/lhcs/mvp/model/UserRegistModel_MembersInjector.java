/*
 * Fills mGson and mApplication on an existing UserRegistModel. injectMembers gets one value from
 * each provider and passes it to a static setter. The factory calls those setters directly after
 * construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRegistModel_MembersInjector implements MembersInjector<UserRegistModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserRegistModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserRegistModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserRegistModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserRegistModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserRegistModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The direct assignment relies on the field being package-private and this class sharing its
   * package.
   */
  public static void injectMApplication(UserRegistModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
