/*
 * Field injector for CGWalletModel that holds providers for Gson and Application. injectMembers
 * pulls one value from each and writes it through the matching static setter. The setters need no
 * injector instance, which lets CGWalletModel_Factory call them directly.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CGWalletModel_MembersInjector implements MembersInjector<CGWalletModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CGWalletModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CGWalletModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CGWalletModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application; the two writes are independent, so the order affects only when
   * each provider is asked.
   */
  @Override
  public void injectMembers(CGWalletModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CGWalletModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CGWalletModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
