/*
 * Builds BrokenLineModel instances for Dagger. get hands off to provideInstance, which calls the
 * constructor with the repository manager and then fills the Gson and Application fields through
 * the members injector's static setters. Each call to get makes a new model and asks each provider
 * once; the factory holds no instance of its own.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrokenLineModel_Factory implements Factory<BrokenLineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BrokenLineModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BrokenLineModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BrokenLineModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection comes first because the field setters need an object to write into;
    // the fields are null until the next two lines run.
    BrokenLineModel instance = new BrokenLineModel(repositoryManagerProvider.get());
    BrokenLineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BrokenLineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BrokenLineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BrokenLineModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model's Gson and Application fields stay null.
   */
  public static BrokenLineModel newBrokenLineModel(IRepositoryManager repositoryManager) {
    return new BrokenLineModel(repositoryManager);
  }
}
