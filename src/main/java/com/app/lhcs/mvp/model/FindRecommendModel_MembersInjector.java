/*
 * Sets the injected Gson and Application fields on an existing FindRecommendModel. injectMembers
 * resolves both Providers and hands the results to the static setters. FindRecommendModel_Factory
 * calls the same setters right after the constructor, so both paths assign these fields in the
 * same way.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindRecommendModel_MembersInjector implements MembersInjector<FindRecommendModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindRecommendModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindRecommendModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindRecommendModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FindRecommendModel instance) {
    // Both fields are assigned on every call. Injecting again after onDestroy therefore restores
    // the references that onDestroy set to null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FindRecommendModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FindRecommendModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
