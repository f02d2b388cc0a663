/*
 * Sets the Gson and Application fields on an AccScoreModel that has already been built.
 * injectMembers pulls one value from each provider and passes it to the static setters.
 * AccScoreModel_Factory calls those setters itself after construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccScoreModel_MembersInjector implements MembersInjector<AccScoreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccScoreModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccScoreModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AccScoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
}

  /**
   * Providers are read on every call, so each injected instance gets whatever they return at that
   * moment.
   */
  @Override
  public void injectMembers(AccScoreModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct write depends on the field being package-private and on this class living in the
   * model's package.
   */
  public static void injectMGson(AccScoreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccScoreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
