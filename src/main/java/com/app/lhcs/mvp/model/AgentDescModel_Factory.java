/*
 * Supplies AgentDescModel objects. get hands off to provideInstance, which builds the model from
 * the repository manager and then injects Gson and Application with
 * AgentDescModel_MembersInjector. A new object is made on every get call. newAgentDescModel
 * constructs without field injection, so both fields stay null.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentDescModel_Factory implements Factory<AgentDescModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgentDescModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgentDescModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AgentDescModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The three providers are each read once per model, in the order repository manager, Gson,
    // Application.
    AgentDescModel instance = new AgentDescModel(repositoryManagerProvider.get());
    AgentDescModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AgentDescModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without reading them.
   */
  public static AgentDescModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AgentDescModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AgentDescModel newAgentDescModel(IRepositoryManager repositoryManager) {
    return new AgentDescModel(repositoryManager);
  }
}
