/*
 * Sets the Gson and Application fields of a CGPayBankModel. create wraps the two providers, and
 * injectMembers reads each once and hands the values to the static setters, which the factory also
 * calls directly.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CGPayBankModel_MembersInjector implements MembersInjector<CGPayBankModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CGPayBankModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CGPayBankModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CGPayBankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CGPayBankModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field writes with no checks: calling a setter again replaces the earlier value, and a
   * null passes through.
   */
  public static void injectMGson(CGPayBankModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CGPayBankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
