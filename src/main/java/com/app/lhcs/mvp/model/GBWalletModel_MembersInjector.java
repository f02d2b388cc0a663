/*
 * Assigns Gson and Application to the matching fields of an existing GBWalletModel. injectMembers
 * resolves both Providers on each call and passes the values to the static setters.
 * GBWalletModel_Factory uses those same setters right after construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GBWalletModel_MembersInjector implements MembersInjector<GBWalletModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GBWalletModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GBWalletModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GBWalletModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GBWalletModel instance) {
    // Both fields are overwritten every time, including after onDestroy has nulled them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GBWalletModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GBWalletModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
