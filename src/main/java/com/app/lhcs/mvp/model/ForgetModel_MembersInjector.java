/*
 * Fills the Gson and Application fields of a ForgetModel that has already been constructed.
 * injectMembers calls get() on each stored Provider and passes the results to the static setters.
 * Those setters write the package-visible fields directly and are also used by
 * ForgetModel_Factory.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetModel_MembersInjector implements MembersInjector<ForgetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ForgetModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ForgetModel instance) {
    // The Providers are asked on every call, never cached here. Re-injecting after onDestroy puts
    // non-null values back into the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ForgetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ForgetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
