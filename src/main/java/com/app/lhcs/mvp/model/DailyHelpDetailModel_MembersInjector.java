/*
 * Injects Gson and Application into an existing DailyHelpDetailModel from two providers stored at
 * construction. DailyHelpDetailModel_Factory calls the same static setters once the model is
 * built.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyHelpDetailModel_MembersInjector implements MembersInjector<DailyHelpDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DailyHelpDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DailyHelpDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DailyHelpDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(DailyHelpDetailModel instance) {
    // Provider values are fetched at injection time in a fixed order, Gson then Application, and
    // overwrite any earlier field contents.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DailyHelpDetailModel instance, Gson mGson) {
    // Direct assignment to a package-private field, which is possible only because this class is
    // in the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(DailyHelpDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
