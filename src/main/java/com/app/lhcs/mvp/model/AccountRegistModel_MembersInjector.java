/*
 * Fills the two injected fields of an existing AccountRegistModel. injectMembers reads a Gson and
 * an Application from the held providers and hands them to the static setters.
 * AccountRegistModel_Factory calls those setters directly after constructing the model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountRegistModel_MembersInjector implements MembersInjector<AccountRegistModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountRegistModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccountRegistModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AccountRegistModel_MembersInjector(mGsonProvider, mApplicationProvider);
}

  /**
   * Both providers are queried on every call, with Gson set first and Application second.
   */
  @Override
  public void injectMembers(AccountRegistModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is possible only because this class shares
   * the model's package.
   */
  public static void injectMGson(AccountRegistModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccountRegistModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
