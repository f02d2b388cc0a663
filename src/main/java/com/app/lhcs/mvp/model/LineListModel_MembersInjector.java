/*
 * Sets the Gson and Application dependencies on a LineListModel after the object already exists.
 * injectMembers takes one value from each provider per call and passes it to the static setters. A
 * factory or component that already holds the values can call those setters directly.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineListModel_MembersInjector implements MembersInjector<LineListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LineListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LineListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LineListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LineListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the field, so it works only from LineListModel's package, and no null
   * check is made.
   */
  public static void injectMGson(LineListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LineListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
