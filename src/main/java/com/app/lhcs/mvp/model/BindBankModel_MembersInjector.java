/*
 * Fills the two injected fields of a BindBankModel, its Gson and its Application, from Dagger
 * providers. injectMembers pulls one value from each provider per call and hands it to the static
 * setters, which other code can also call directly on an already constructed instance.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBankModel_MembersInjector implements MembersInjector<BindBankModel> {
  /**
   * Queried anew on each injectMembers call, so whether every model gets the same Gson depends on
   * how this provider is scoped.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindBankModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindBankModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindBankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BindBankModel instance) {
    // The two writes are independent; each only assigns a field and does not read the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which needs the field to be visible in this package rather than
   * private.
   */
  public static void injectMGson(BindBankModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BindBankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
