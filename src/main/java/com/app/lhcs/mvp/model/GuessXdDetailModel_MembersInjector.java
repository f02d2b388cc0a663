/*
 * Populates the injected fields of an existing GuessXdDetailModel. injectMembers fetches current
 * Gson and Application values from the stored providers and passes them to the static setters. The
 * factory reuses these setters, and they assign the package-private fields in place.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuessXdDetailModel_MembersInjector implements MembersInjector<GuessXdDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuessXdDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GuessXdDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuessXdDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
}


  /**
   * The providers are queried on every call, so a second injection overwrites the first.
   */
  @Override
  public void injectMembers(GuessXdDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GuessXdDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns without validation, so a null argument leaves the field null.
   */
  public static void injectMApplication(GuessXdDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
