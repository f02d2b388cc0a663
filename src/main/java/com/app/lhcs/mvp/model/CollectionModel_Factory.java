/*
 * Produces CollectionModel instances. get() forwards the stored providers to provideInstance,
 * which constructs the model with a repository manager and then writes Gson and Application using
 * CollectionModel_MembersInjector's static setters; constructing first is required because the
 * setters take the instance. create returns a new factory holding the same three providers.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionModel_Factory implements Factory<CollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CollectionModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CollectionModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Each call makes a new CollectionModel and pulls one value per provider; nothing is cached in
    // this class.
    CollectionModel instance = new CollectionModel(repositoryManagerProvider.get());
    CollectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CollectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CollectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so mGson and mApplication stay null.
   */
  public static CollectionModel newCollectionModel(IRepositoryManager repositoryManager) {
    return new CollectionModel(repositoryManager);
  }
}
