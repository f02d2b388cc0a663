/*
 * Fills the Gson and Application fields of an AgentMyInfoModel that has already been created.
 * injectMembers asks each provider for one value and hands it to the static setters, the same
 * setters the factory uses after construction. Direct access to the package-private fields depends
 * on this class staying in the model's package.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentMyInfoModel_MembersInjector implements MembersInjector<AgentMyInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgentMyInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AgentMyInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AgentMyInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is injected before Application; the two steps do not depend on each other.
   */
  @Override
  public void injectMembers(AgentMyInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment: null is accepted and any earlier value is replaced.
   */
  public static void injectMGson(AgentMyInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AgentMyInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
