/*
 * Builds MasterColumnModel instances for a Dagger graph. get and provideInstance call the
 * constructor with the repository manager, then set the Gson and Application fields through
 * MasterColumnModel_MembersInjector, so the returned model has all three dependencies in place.
 * create only wraps the three providers in a new factory. newMasterColumnModel calls the
 * constructor alone and leaves both injected fields null until something injects them.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterColumnModel_Factory implements Factory<MasterColumnModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MasterColumnModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MasterColumnModel get() {
    // Every call builds a separate model from new provider lookups; nothing here reuses an earlier
    // instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MasterColumnModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model is constructed before the setters run, because field injection needs an existing
    // object to write into.
    MasterColumnModel instance =
        new MasterColumnModel(repositoryManagerProvider.get());
    MasterColumnModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MasterColumnModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MasterColumnModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MasterColumnModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs constructor injection only, so mGson and mApplication remain null on the returned
   * model.
   */
  public static MasterColumnModel newMasterColumnModel(IRepositoryManager repositoryManager) {
    return new MasterColumnModel(repositoryManager);
  }
}
