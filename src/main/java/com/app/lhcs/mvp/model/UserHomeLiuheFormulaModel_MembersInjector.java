/*
 * Fills the two injected fields of an existing UserHomeLiuheFormulaModel. injectMembers takes one
 * value from each provider and writes Gson first, then Application. It uses static setters that
 * the factory also calls directly on new instances.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomeLiuheFormulaModel_MembersInjector implements MembersInjector<UserHomeLiuheFormulaModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserHomeLiuheFormulaModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserHomeLiuheFormulaModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserHomeLiuheFormulaModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserHomeLiuheFormulaModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes the package-private field directly, which works only because this class shares the
   * model's package. A null argument is stored as given.
   */
  public static void injectMGson(UserHomeLiuheFormulaModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserHomeLiuheFormulaModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
