/*
 * Fills the Gson and Application fields of an existing MyConcernBrowseModel. injectMembers does
 * this through the stored providers, and the static setters are what the factory calls right after
 * construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyConcernBrowseModel_MembersInjector implements MembersInjector<MyConcernBrowseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyConcernBrowseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyConcernBrowseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyConcernBrowseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyConcernBrowseModel instance) {
    // Each provider's get() runs once per injection, Gson first and Application second. Calling it
    // again replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyConcernBrowseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyConcernBrowseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
