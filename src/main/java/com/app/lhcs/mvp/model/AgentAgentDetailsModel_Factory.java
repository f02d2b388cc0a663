/*
 * Produces AgentAgentDetailsModel objects for the injection graph. get delegates to
 * provideInstance, which constructs the model with the repository manager and then fills the Gson
 * and Application fields through the members injector. Every get call creates a new model, and the
 * factory itself holds only the three providers. newAgentAgentDetailsModel runs the constructor
 * alone and leaves both injected fields null.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentAgentDetailsModel_Factory
    implements Factory<AgentAgentDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgentAgentDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgentAgentDetailsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AgentAgentDetailsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to come first because the injector writes to fields of this instance.
    AgentAgentDetailsModel instance =
        new AgentAgentDetailsModel(repositoryManagerProvider.get());
    AgentAgentDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AgentAgentDetailsModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * No provider is called here; they are read only when get runs.
   */
  public static AgentAgentDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AgentAgentDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has no Gson or Application set.
   */
  public static AgentAgentDetailsModel newAgentAgentDetailsModel(
      IRepositoryManager repositoryManager) {
    return new AgentAgentDetailsModel(repositoryManager);
  }
}
