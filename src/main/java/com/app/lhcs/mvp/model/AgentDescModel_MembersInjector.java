/*
 * Sets the Gson and Application fields of an existing AgentDescModel. injectMembers takes a value
 * from each provider and passes it to the static setters, which the factory also calls right after
 * construction. The setters write the package-private fields, so this class has to share the
 * model's package.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentDescModel_MembersInjector implements MembersInjector<AgentDescModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgentDescModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AgentDescModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AgentDescModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The two fields are assigned independently, Gson first.
   */
  @Override
  public void injectMembers(AgentDescModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Accepts null and overwrites any earlier value.
   */
  public static void injectMGson(AgentDescModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AgentDescModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
