/*
 * Assigns Gson and Application to an existing NewSetTransPwdModel. injectMembers takes one value
 * from each stored provider and writes it through the static helpers. NewSetTransPwdModel_Factory
 * also calls those helpers after constructing the model, so both routes set the same two fields.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSetTransPwdModel_MembersInjector implements MembersInjector<NewSetTransPwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewSetTransPwdModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewSetTransPwdModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewSetTransPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewSetTransPwdModel instance) {
    // Providers are queried again on each call, with Gson written before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument as given, including null.
   */
  public static void injectMGson(NewSetTransPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewSetTransPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
