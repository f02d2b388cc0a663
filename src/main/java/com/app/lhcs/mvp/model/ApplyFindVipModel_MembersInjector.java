/*
 * Puts a Gson and an Application into an ApplyFindVipModel's fields. injectMembers takes both from
 * its stored providers, and the static helpers take ready values; the factory relies on those
 * helpers after construction. The fields are package-private, so this class belongs in the model's
 * package.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyFindVipModel_MembersInjector implements MembersInjector<ApplyFindVipModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyFindVipModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApplyFindVipModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ApplyFindVipModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApplyFindVipModel instance) {
    // Gson is set before Application, and fresh values come from the providers each time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ApplyFindVipModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ApplyFindVipModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
