/*
 * Sets the Gson and Application fields of a LoginSubmoduleDialogModel after construction.
 * injectMembers reads one value from each provider and passes it to the static setters.
 * LoginSubmoduleDialogModel_Factory calls those same setters directly when it builds a model, so
 * both injection paths write the fields the same way.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSubmoduleDialogModel_MembersInjector implements MembersInjector<LoginSubmoduleDialogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginSubmoduleDialogModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginSubmoduleDialogModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginSubmoduleDialogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginSubmoduleDialogModel instance) {
    // Gson is written first, then Application; each call queries both providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct write with no null check, so passing null clears the field.
   */
  public static void injectMGson(LoginSubmoduleDialogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoginSubmoduleDialogModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
