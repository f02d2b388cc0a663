/*
 * Produces FindAllModel instances for Dagger. get draws a repository manager, a Gson and an
 * Application from its providers, builds the model with the manager, and then fills the two fields
 * through FindAllModel_MembersInjector. create wraps the providers, while newFindAllModel
 * constructs without injecting.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindAllModel_Factory implements Factory<FindAllModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindAllModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FindAllModel get() {
    // A new model per call, with every provider asked again. Sharing between calls comes only from
    // provider scoping.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FindAllModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes injection, so the constructor sees mGson and mApplication as null.
    FindAllModel instance = new FindAllModel(repositoryManagerProvider.get());
    FindAllModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FindAllModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FindAllModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindAllModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null because field injection is skipped.
   */
  public static FindAllModel newFindAllModel(IRepositoryManager repositoryManager) {
    return new FindAllModel(repositoryManager);
  }
}
