/*
 * Injects the Gson and Application fields into a BrokenLineModel after it is built.
 * BrokenLineModel_Factory uses the static setters directly, while injectMembers reads each
 * provider once per call and applies the values in order.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrokenLineModel_MembersInjector implements MembersInjector<BrokenLineModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BrokenLineModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BrokenLineModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BrokenLineModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks the providers for values on each call, so whether the same Gson or Application comes back
   * depends on how those providers are bound.
   */
  @Override
  public void injectMembers(BrokenLineModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BrokenLineModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BrokenLineModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
