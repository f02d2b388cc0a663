/*
 * Fills the Gson and Application fields of a LoginSubmoduleModel that already exists.
 * injectMembers draws one value from each provider and delegates to the static setters, the same
 * setters that LoginSubmoduleModel_Factory calls right after construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSubmoduleModel_MembersInjector implements MembersInjector<LoginSubmoduleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginSubmoduleModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginSubmoduleModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginSubmoduleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginSubmoduleModel instance) {
    // Order is Gson, then Application; both providers are asked again on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight into the field with no checks, so a null argument leaves the field null.
   */
  public static void injectMGson(LoginSubmoduleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoginSubmoduleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
