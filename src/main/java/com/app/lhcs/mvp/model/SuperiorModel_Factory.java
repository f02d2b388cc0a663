/*
 * Builds SuperiorModel objects for Dagger. get() delegates to the static provideInstance, which
 * runs the constructor with the repository manager and then sets mGson and mApplication through
 * SuperiorModel_MembersInjector. The static create method only wraps the three providers and
 * builds nothing until get() is called.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperiorModel_Factory implements Factory<SuperiorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SuperiorModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SuperiorModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SuperiorModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor comes first, and the field setters run only once the object exists, so both
    // fields are null during construction.
    SuperiorModel instance = new SuperiorModel(repositoryManagerProvider.get());
    SuperiorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SuperiorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SuperiorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SuperiorModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely: the returned model has mGson and mApplication still null.
   */
  public static SuperiorModel newSuperiorModel(IRepositoryManager repositoryManager) {
    return new SuperiorModel(repositoryManager);
  }
}
