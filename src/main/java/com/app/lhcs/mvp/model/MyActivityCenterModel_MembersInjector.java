/*
 * Fills the Gson and Application fields of an existing MyActivityCenterModel. It works either
 * through injectMembers, which uses the stored providers, or through the static setters that the
 * factory calls right after construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyActivityCenterModel_MembersInjector implements MembersInjector<MyActivityCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyActivityCenterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyActivityCenterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyActivityCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyActivityCenterModel instance) {
    // Each provider's get() runs once per injection, with Gson written before Application. A
    // second call replaces both fields rather than keeping the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyActivityCenterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyActivityCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
