/*
 * Injects Gson and Application into a WxBindModel. injectMembers reads both stored providers and
 * forwards their values to the static setters, which the factory also uses directly on freshly
 * built models.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxBindModel_MembersInjector implements MembersInjector<WxBindModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WxBindModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WxBindModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WxBindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WxBindModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write with no null check; passing null leaves the field null.
   */
  public static void injectMGson(WxBindModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WxBindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
