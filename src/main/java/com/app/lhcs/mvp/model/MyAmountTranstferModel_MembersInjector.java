/*
 * Fills the mGson and mApplication fields of an already constructed MyAmountTranstferModel.
 * injectMembers does this through the stored providers, and the static setters are the same entry
 * points the factory uses after construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAmountTranstferModel_MembersInjector implements MembersInjector<MyAmountTranstferModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAmountTranstferModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyAmountTranstferModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyAmountTranstferModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyAmountTranstferModel instance) {
    // Each provider's get() is called once per injection, in the order Gson then Application.
    // Running injectMembers twice simply replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyAmountTranstferModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyAmountTranstferModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
