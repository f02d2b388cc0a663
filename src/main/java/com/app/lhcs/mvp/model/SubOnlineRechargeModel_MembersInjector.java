/*
 * Sets the two injected fields of a SubOnlineRechargeModel that already exists. injectMembers
 * takes one value from each provider and passes it to a static setter; the factory calls those
 * same setters directly. The setters can write instance.mGson from outside the model only because
 * the fields are not private and this class shares the model's package.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubOnlineRechargeModel_MembersInjector implements MembersInjector<SubOnlineRechargeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubOnlineRechargeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubOnlineRechargeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SubOnlineRechargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SubOnlineRechargeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    // Gson is set before Application, and neither setter checks for null.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SubOnlineRechargeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SubOnlineRechargeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
