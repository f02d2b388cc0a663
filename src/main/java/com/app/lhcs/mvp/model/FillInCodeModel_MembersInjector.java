/*
 * Writes the package-visible mGson and mApplication fields of a FillInCodeModel that already
 * exists. The static helpers let the factory perform the same assignments after construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FillInCodeModel_MembersInjector implements MembersInjector<FillInCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FillInCodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FillInCodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FillInCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FillInCodeModel instance) {
    // Order is Gson then Application, each obtained anew from its provider per call. A repeated
    // call replaces both values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no validation, so a null argument clears the field.
   */
  public static void injectMGson(FillInCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FillInCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
