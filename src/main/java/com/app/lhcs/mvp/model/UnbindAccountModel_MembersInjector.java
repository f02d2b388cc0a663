package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class UnbindAccountModel_MembersInjector implements MembersInjector<UnbindAccountModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnbindAccountModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnbindAccountModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnbindAccountModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are queried on every call, Gson first, and each returned value, even null, is
   * written straight into the field.
   */
  @Override
  public void injectMembers(UnbindAccountModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UnbindAccountModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UnbindAccountModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
