/*
 * Sets a WithDrawCenterModel's Gson and Application fields from two providers. injectMembers
 * fetches one value from each provider and writes it through the static setters, which the factory
 * also calls directly after construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawCenterModel_MembersInjector implements MembersInjector<WithDrawCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WithDrawCenterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WithDrawCenterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WithDrawCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Useful for a model built elsewhere, for example by newWithDrawCenterModel, whose two fields
   * start out null.
   */
  @Override
  public void injectMembers(WithDrawCenterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, replacing any earlier value without checks.
   */
  public static void injectMGson(WithDrawCenterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WithDrawCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
