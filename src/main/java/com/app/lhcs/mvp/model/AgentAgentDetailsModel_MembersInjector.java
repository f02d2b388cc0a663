/*
 * Writes Gson and Application into the package-private fields of an AgentAgentDetailsModel that
 * has already been constructed. injectMembers pulls one value from each provider and passes them
 * to the static setters, the same setters the factory uses after construction. Being in the same
 * package is what gives it direct field access.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentAgentDetailsModel_MembersInjector
    implements MembersInjector<AgentAgentDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgentAgentDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AgentAgentDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AgentAgentDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set first and then Application; neither value is checked for null.
   */
  @Override
  public void injectMembers(AgentAgentDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AgentAgentDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A direct assignment that overwrites any value already present.
   */
  public static void injectMApplication(
      AgentAgentDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
