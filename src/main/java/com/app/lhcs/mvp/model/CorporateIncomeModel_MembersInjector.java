/*
 * Sets the Gson and Application fields of an existing CorporateIncomeModel from two stored Dagger
 * providers. The same static setters are what CorporateIncomeModel_Factory calls after
 * construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CorporateIncomeModel_MembersInjector implements MembersInjector<CorporateIncomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CorporateIncomeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CorporateIncomeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CorporateIncomeModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(CorporateIncomeModel instance) {
    // Gson is set before Application, and each value is taken from its provider at call time.
    // Values already in the fields are overwritten.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CorporateIncomeModel instance, Gson mGson) {
    // Direct field write; it works only because mGson has package access and this class shares the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CorporateIncomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
