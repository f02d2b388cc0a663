/*
 * Fills an AmountTransferModel's Gson and Application fields. injectMembers pulls both from its
 * providers, and the static injectors accept ready values; the factory also uses these to complete
 * construction. The fields are package-private, which ties this class to the model's package.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmountTransferModel_MembersInjector implements MembersInjector<AmountTransferModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AmountTransferModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AmountTransferModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AmountTransferModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AmountTransferModel instance) {
    // Order is Gson then Application, and the providers are queried on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AmountTransferModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AmountTransferModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
