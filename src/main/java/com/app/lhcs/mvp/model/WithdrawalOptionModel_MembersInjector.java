/*
 * Sets the Gson and Application fields of a WithdrawalOptionModel. injectMembers pulls one value
 * from each stored provider and assigns it through the static setters. The factory calls those
 * same setters directly after it constructs the model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalOptionModel_MembersInjector implements MembersInjector<WithdrawalOptionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WithdrawalOptionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WithdrawalOptionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WithdrawalOptionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Can inject into an instance that was constructed without field injection; repeated calls
   * overwrite both fields with fresh provider values.
   */
  @Override
  public void injectMembers(WithdrawalOptionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WithdrawalOptionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WithdrawalOptionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
