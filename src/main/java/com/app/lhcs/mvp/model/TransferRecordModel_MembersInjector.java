/*
 * Fills the mGson and mApplication fields of an already-built TransferRecordModel from two
 * javax.inject providers that are stored at construction. injectMembers takes one value from each
 * provider and passes it to the matching static setter. The static setters can also be called
 * directly with values obtained elsewhere.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class TransferRecordModel_MembersInjector implements MembersInjector<TransferRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferRecordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TransferRecordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransferRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and each call asks both providers again instead of reusing an
   * earlier value.
   */
  @Override
  public void injectMembers(TransferRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TransferRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TransferRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
