/*
 * Assigns the Gson and Application fields of an InviteCodeModel. injectMembers reads each provider
 * once per call, and the two static setters are also used by InviteCodeModel_Factory right after
 * it constructs a model, writing the package-private fields directly.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteCodeModel_MembersInjector implements MembersInjector<InviteCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteCodeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InviteCodeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InviteCodeModel instance) {
    // Each call gets new values from the providers, so injecting twice may replace both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InviteCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InviteCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
