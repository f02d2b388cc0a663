/*
 * Injects a Gson and an Application into a JlPublishModel by writing its package-private fields.
 * injectMembers resolves both providers on every call, and JlPublishModel_Factory reuses the
 * static setters after it constructs a model, so both paths assign the same two fields.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JlPublishModel_MembersInjector implements MembersInjector<JlPublishModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JlPublishModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JlPublishModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JlPublishModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(JlPublishModel instance) {
    // Application is set after Gson; neither setter reads the other, so swapping them would change
    // nothing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(JlPublishModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(JlPublishModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
