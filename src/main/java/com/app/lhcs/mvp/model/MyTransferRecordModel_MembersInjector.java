/*
 * Fills the two injected fields of an already built MyTransferRecordModel. The Gson and
 * Application providers are stored at construction, and injectMembers asks each one for a value
 * and writes it into the instance. The static inject methods only do the field writes, so code
 * that creates the model itself can reuse them without holding any provider.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTransferRecordModel_MembersInjector implements MembersInjector<MyTransferRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyTransferRecordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyTransferRecordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyTransferRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyTransferRecordModel instance) {
    // Gson is assigned before Application, and each call asks the provider again rather than
    // reusing an earlier value.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, so a null argument is stored as is.
   */
  public static void injectMGson(MyTransferRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyTransferRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
