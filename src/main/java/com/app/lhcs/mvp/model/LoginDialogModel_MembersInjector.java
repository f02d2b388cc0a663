/*
 * Sets the Gson and Application fields of a LoginDialogModel after it is built. injectMembers
 * pulls one value from each provider and delegates to the static setters, which
 * LoginDialogModel_Factory also calls directly.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginDialogModel_MembersInjector implements MembersInjector<LoginDialogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginDialogModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginDialogModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginDialogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginDialogModel instance) {
    // Order is Gson, then Application; both providers are queried on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write with no null check: passing null clears the field.
   */
  public static void injectMGson(LoginDialogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoginDialogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
