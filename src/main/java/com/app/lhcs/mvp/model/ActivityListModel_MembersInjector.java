/*
 * Sets the package-private Gson and Application fields of an existing ActivityListModel.
 * injectMembers reads both providers and delegates to the static setters, which the factory also
 * calls right after construction. Because it writes the fields directly, this class must stay in
 * the model's package.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityListModel_MembersInjector implements MembersInjector<ActivityListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivityListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ActivityListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ActivityListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call reads a fresh value from each provider, so the result depends on what those
   * providers return.
   */
  @Override
  public void injectMembers(ActivityListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment, with no null check and no guard against being called twice.
   */
  public static void injectMGson(ActivityListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ActivityListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
