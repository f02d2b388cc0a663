/*
 * Assigns the Gson and Application fields of an existing CollectionModel. injectMembers reads one
 * value from each stored provider and forwards it to the static setters, which
 * CollectionModel_Factory calls directly right after construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionModel_MembersInjector implements MembersInjector<CollectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CollectionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CollectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CollectionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field writes like this one require mGson and mApplication to be non-private in
   * CollectionModel.
   */
  public static void injectMGson(CollectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CollectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
