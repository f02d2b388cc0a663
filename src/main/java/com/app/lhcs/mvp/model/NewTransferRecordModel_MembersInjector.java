/*
 * Writes the Gson and Application fields into an already built NewTransferRecordModel.
 * injectMembers gets a value from each provider held since construction and hands it to the static
 * writers. NewTransferRecordModel_Factory calls those writers directly after the constructor, so
 * both routes share one assignment path.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTransferRecordModel_MembersInjector implements MembersInjector<NewTransferRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTransferRecordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTransferRecordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTransferRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTransferRecordModel instance) {
    // Fetches fresh values from the providers on every call, Gson first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewTransferRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the field directly with no null check.
   */
  public static void injectMApplication(NewTransferRecordModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
