/*
 * Fills the Gson and Application fields of an existing BindingAccountModel from two Dagger
 * providers. injectMembers takes one value from each provider per call and passes it to the static
 * setters. BindingAccountModel_Factory calls those same setters directly after constructing a
 * model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindingAccountModel_MembersInjector implements MembersInjector<BindingAccountModel> {
  /**
   * Queried on every injectMembers call rather than once, so repeated injection can hand out
   * different instances unless the provider is scoped.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindingAccountModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindingAccountModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindingAccountModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BindingAccountModel instance) {
    // The two assignments do not depend on each other; each only overwrites its own field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly and replaces any value already there.
   */
  public static void injectMGson(BindingAccountModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BindingAccountModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
