/*
 * Builds AgentMyInfoModel objects from three providers. get delegates to provideInstance, which
 * runs the constructor with the repository manager and then fills Gson and Application through
 * AgentMyInfoModel_MembersInjector. Each get call returns a separate new model.
 * newAgentMyInfoModel only runs the constructor and leaves both injected fields null.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentMyInfoModel_Factory implements Factory<AgentMyInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgentMyInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgentMyInfoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AgentMyInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model has to exist before its fields can be injected, and each provider is read once per
    // model.
    AgentMyInfoModel instance = new AgentMyInfoModel(repositoryManagerProvider.get());
    AgentMyInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AgentMyInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers and calls none of them until get runs.
   */
  public static AgentMyInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AgentMyInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The caller receives a model without Gson or Application.
   */
  public static AgentMyInfoModel newAgentMyInfoModel(IRepositoryManager repositoryManager) {
    return new AgentMyInfoModel(repositoryManager);
  }
}
