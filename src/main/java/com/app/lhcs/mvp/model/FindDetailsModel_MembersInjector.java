/*
 * Populates the package-visible mGson and mApplication fields of an already built
 * FindDetailsModel. The factory reuses the static setters after constructing the model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindDetailsModel_MembersInjector implements MembersInjector<FindDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FindDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FindDetailsModel instance) {
    // Gson goes in before Application, each pulled fresh from its provider per call. Calling again
    // overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assignment without checks, so a null value simply replaces the field.
   */
  public static void injectMGson(FindDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FindDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
