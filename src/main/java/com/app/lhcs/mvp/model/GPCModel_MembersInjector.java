/*
 * Fills the injected fields of a GPCModel after it has been constructed. injectMembers takes one
 * value from each Provider and passes it to the matching static setter. The setters assign the
 * package-visible fields directly and are shared with GPCModel_Factory.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GPCModel_MembersInjector implements MembersInjector<GPCModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GPCModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GPCModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GPCModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GPCModel instance) {
    // Runs on each call with new get() results, so a second injection replaces both fields,
    // including values nulled by onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GPCModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GPCModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
