/*
 * Sets mGson and mApplication on a ChattingPageModel after its constructor has run. The two
 * providers are captured once; each injectMembers call fetches a value from both and passes it to
 * the static setters, which ChattingPageModel_Factory also calls directly when building a model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChattingPageModel_MembersInjector implements MembersInjector<ChattingPageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChattingPageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChattingPageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChattingPageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChattingPageModel instance) {
    // Values are fetched on each call, so injecting the same model twice may assign different
    // objects if the providers hand out new ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChattingPageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChattingPageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
