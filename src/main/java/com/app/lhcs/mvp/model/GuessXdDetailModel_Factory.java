/*
 * Builds GuessXdDetailModel objects for dependency injection. It keeps providers for the
 * repository manager, Gson and the Application. Every get calls provideInstance, which constructs
 * the model with the repository manager and then assigns the two fields through the members
 * injector. As a result, each get returns a new model whose fields are already populated.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuessXdDetailModel_Factory implements Factory<GuessXdDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuessXdDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GuessXdDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GuessXdDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes field injection because the setters write into this instance. Each
    // provider is consulted exactly once per call.
    GuessXdDetailModel instance = new GuessXdDetailModel(repositoryManagerProvider.get());
    GuessXdDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GuessXdDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only captures the providers; querying waits until get.
   */
  public static GuessXdDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuessXdDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model holds null mGson and mApplication.
   */
  public static GuessXdDetailModel newGuessXdDetailModel(IRepositoryManager repositoryManager) {
    return new GuessXdDetailModel(repositoryManager);
  }
}
