/*
 * Writes Gson and Application into an existing WithdrawMonryModel. injectMembers takes one value
 * from each stored provider per call, and the static setters can also be used without any
 * provider, as the factory does.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawMonryModel_MembersInjector implements MembersInjector<WithdrawMonryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WithdrawMonryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WithdrawMonryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WithdrawMonryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each invocation re-reads both providers and overwrites whatever the fields held before.
   */
  @Override
  public void injectMembers(WithdrawMonryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WithdrawMonryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WithdrawMonryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
