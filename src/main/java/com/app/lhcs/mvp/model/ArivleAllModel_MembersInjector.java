/*
 * Sets Gson and Application on an ArivleAllModel. injectMembers takes both values from its
 * providers, while the static helpers receive them directly, and the factory also calls the
 * helpers during construction. The target fields have no access modifier, which requires this
 * class to sit in the same package.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArivleAllModel_MembersInjector implements MembersInjector<ArivleAllModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArivleAllModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArivleAllModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArivleAllModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ArivleAllModel instance) {
    // Injection order is Gson then Application, and the providers are queried again on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ArivleAllModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ArivleAllModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
