/*
 * Sets the two injected fields of an existing GuessDetailMyAttendModel. injectMembers pulls fresh
 * values from the Gson and Application providers and routes them through the static setters, which
 * write the package-private fields directly. The factory calls the same setters when it builds a
 * model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuessDetailMyAttendModel_MembersInjector implements MembersInjector<GuessDetailMyAttendModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuessDetailMyAttendModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GuessDetailMyAttendModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuessDetailMyAttendModel_MembersInjector(mGsonProvider, mApplicationProvider);
}


  /**
   * Reads both providers again on each call, so repeated injection overwrites earlier values.
   */
  @Override
  public void injectMembers(GuessDetailMyAttendModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GuessDetailMyAttendModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns whatever it is given, null included, with no further checks.
   */
  public static void injectMApplication(GuessDetailMyAttendModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
