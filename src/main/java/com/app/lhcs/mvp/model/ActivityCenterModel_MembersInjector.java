/*
 * Fills the Gson and Application fields of an ActivityCenterModel that already exists.
 * injectMembers takes one value from each provider and passes it to the static setters, which
 * write the package-private fields directly. The factory calls the same setters right after
 * construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCenterModel_MembersInjector
    implements MembersInjector<ActivityCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivityCenterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ActivityCenterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ActivityCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and neither step depends on the other.
   */
  @Override
  public void injectMembers(ActivityCenterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns whatever it receives, null included, with no check.
   */
  public static void injectMGson(ActivityCenterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ActivityCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
