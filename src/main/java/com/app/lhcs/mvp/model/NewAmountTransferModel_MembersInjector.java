/*
 * Injects Gson and Application into a NewAmountTransferModel that has already been constructed.
 * injectMembers reads one value from each provider held since construction and passes it to a
 * static writer. The factory uses those same writers directly, so both paths assign the fields
 * identically.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAmountTransferModel_MembersInjector implements MembersInjector<NewAmountTransferModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAmountTransferModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewAmountTransferModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewAmountTransferModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewAmountTransferModel instance) {
    // Each injection call fetches new values from the providers instead of caching them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewAmountTransferModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment, with no check on the argument.
   */
  public static void injectMApplication(NewAmountTransferModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
