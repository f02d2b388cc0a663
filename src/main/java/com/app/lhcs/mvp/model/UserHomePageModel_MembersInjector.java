/*
 * Sets mGson and mApplication on an already built UserHomePageModel. injectMembers asks each
 * stored provider for a value and passes it to a static setter. The factory calls the same setters
 * directly.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomePageModel_MembersInjector implements MembersInjector<UserHomePageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserHomePageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserHomePageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserHomePageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserHomePageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserHomePageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * This direct field write depends on sharing the model's package, because the field has no
   * access modifier.
   */
  public static void injectMApplication(UserHomePageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
