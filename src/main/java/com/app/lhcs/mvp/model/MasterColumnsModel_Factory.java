/*
 * Builds MasterColumnsModel instances for a Dagger graph. get and provideInstance construct the
 * model with the repository manager, then set its Gson and Application fields through
 * MasterColumnsModel_MembersInjector, so the caller receives a fully injected model. create stores
 * the three providers in a new factory without building a model. newMasterColumnsModel calls the
 * constructor alone and leaves both injected fields null until they are injected separately.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterColumnsModel_Factory implements Factory<MasterColumnsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MasterColumnsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MasterColumnsModel get() {
    // Each call returns a new model from fresh provider lookups; this class keeps no reference to
    // earlier instances.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MasterColumnsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because the two setters below can only assign fields on an instance
    // that already exists.
    MasterColumnsModel instance =
        new MasterColumnsModel(repositoryManagerProvider.get());
    MasterColumnsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MasterColumnsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MasterColumnsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MasterColumnsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs constructor injection only, so mGson and mApplication stay null on the returned
   * model.
   */
  public static MasterColumnsModel newMasterColumnsModel(IRepositoryManager repositoryManager) {
    return new MasterColumnsModel(repositoryManager);
  }
}
