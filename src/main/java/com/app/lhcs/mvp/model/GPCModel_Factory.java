/*
 * Builds GPCModel instances for the Dagger graph. get() passes the stored Providers to
 * provideInstance. provideInstance calls the constructor with the repository manager and then sets
 * the Gson and Application fields through GPCModel_MembersInjector. Each get() creates a new
 * object and calls every Provider once.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GPCModel_Factory implements Factory<GPCModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GPCModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GPCModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GPCModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first so that the setters below have an instance to write to. The base
    // model receives the repository manager only here.
    GPCModel instance = new GPCModel(repositoryManagerProvider.get());
    GPCModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GPCModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Nothing is resolved when the factory is created; the Providers are just kept.
   */
  public static GPCModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GPCModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the returned model has null mGson and mApplication until a members injector
   * fills them.
   */
  public static GPCModel newGPCModel(IRepositoryManager repositoryManager) {
    return new GPCModel(repositoryManager);
  }
}
