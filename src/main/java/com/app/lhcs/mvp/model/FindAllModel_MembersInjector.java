/*
 * Assigns the package-visible mGson and mApplication fields on an existing FindAllModel. The
 * static methods are shared with the factory, which calls them right after construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindAllModel_MembersInjector implements MembersInjector<FindAllModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindAllModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindAllModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FindAllModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FindAllModel instance) {
    // Gson is set first, then Application, each fetched from its provider on every call. Repeating
    // the call overwrites both.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Unchecked assignment, so a null argument leaves the field null.
   */
  public static void injectMGson(FindAllModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FindAllModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
