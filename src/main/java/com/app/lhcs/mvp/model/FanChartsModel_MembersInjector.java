/*
 * Fills the two injected fields of an already constructed FanChartsModel, its Gson and its
 * Application. It writes them straight into the instance, which works because those fields are
 * package-visible and this class sits in the same package.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FanChartsModel_MembersInjector implements MembersInjector<FanChartsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FanChartsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FanChartsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FanChartsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FanChartsModel instance) {
    // Each call asks both providers again. Whether two injected models share one Gson depends only
    // on how those providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FanChartsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FanChartsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
