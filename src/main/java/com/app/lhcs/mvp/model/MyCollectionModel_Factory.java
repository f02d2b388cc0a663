/*
 * Creates MyCollectionModel objects for Dagger. It first constructs the model with the repository
 * manager, then sets Gson and Application through the members injector's static setters. Each
 * get() returns a newly built model. newMyCollectionModel constructs one but injects no fields.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCollectionModel_Factory implements Factory<MyCollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCollectionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyCollectionModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyCollectionModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes the setters because they assign into this object. Gson is set before
    // Application, and if a provider throws, no model is returned.
    MyCollectionModel instance = new MyCollectionModel(repositoryManagerProvider.get());
    MyCollectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCollectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyCollectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyCollectionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until something injects them.
   */
  public static MyCollectionModel newMyCollectionModel(IRepositoryManager repositoryManager) {
    return new MyCollectionModel(repositoryManager);
  }
}
