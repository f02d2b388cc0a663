/*
 * Assigns Gson and Application into an existing MyCollectionModel. injectMembers reads both stored
 * providers, while the static setters let the factory set each field directly after construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectionModel_MembersInjector implements MembersInjector<MyCollectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCollectionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyCollectionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyCollectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyCollectionModel instance) {
    // Each provider is queried once per call, Gson first. A repeated injection overwrites the
    // previously assigned values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyCollectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyCollectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
