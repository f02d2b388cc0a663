/*
 * Fills the injected fields of a GuessDetailModel that is already built. injectMembers reads the
 * current Gson and Application from the stored providers and passes them to the two static
 * setters, which the factory also calls directly. The setters assign the package-private fields,
 * which is why this class lives in the model's package.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuessDetailModel_MembersInjector implements MembersInjector<GuessDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuessDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GuessDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuessDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
}


  /**
   * Both providers are queried on each call, so injecting the same model twice replaces its fields
   * with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(GuessDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites the field with no null check; passing null leaves the field null.
   */
  public static void injectMGson(GuessDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GuessDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
