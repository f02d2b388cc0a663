/*
 * Writes Gson and Application into a CashFlowSearchModel after it exists. injectMembers fetches
 * one value from each stored provider per call. The static setters are public so
 * CashFlowSearchModel_Factory can inject fields without an injector object.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashFlowSearchModel_MembersInjector implements MembersInjector<CashFlowSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CashFlowSearchModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CashFlowSearchModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CashFlowSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CashFlowSearchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment, so the target field cannot be private; a second call overwrites the first
   * value and null is stored without complaint.
   */
  public static void injectMGson(CashFlowSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CashFlowSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
