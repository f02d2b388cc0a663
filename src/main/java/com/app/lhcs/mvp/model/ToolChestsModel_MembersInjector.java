/*
 * Sets the Gson and Application fields of a ToolChestsModel that already exists. injectMembers
 * takes one value from each stored provider and passes it to a static setter, and
 * ToolChestsModel_Factory calls those same setters right after construction. The assignments reach
 * the fields directly, so the fields must remain package-visible.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolChestsModel_MembersInjector implements MembersInjector<ToolChestsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToolChestsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ToolChestsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ToolChestsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ToolChestsModel instance) {
    // Each provider is queried on every call, so calling this twice can store different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores exactly what it receives, null included, and replaces any earlier value.
   */
  public static void injectMGson(ToolChestsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ToolChestsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
