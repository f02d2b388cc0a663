/*
 * Builds MaHuYuLeModel instances for a Dagger graph. get and provideInstance first call the
 * constructor with the repository manager, then fill the Gson and Application fields through
 * MaHuYuLeModel_MembersInjector, so the caller gets a model with all three dependencies set.
 * create only wraps the three providers in a factory. newMaHuYuLeModel calls the constructor alone
 * and leaves both injected fields null.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaHuYuLeModel_Factory implements Factory<MaHuYuLeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaHuYuLeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaHuYuLeModel get() {
    // Each call builds a new model from fresh provider lookups; this method does no caching.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MaHuYuLeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run before the field setters below, because the fields can only be
    // written once the instance exists.
    MaHuYuLeModel instance =
        new MaHuYuLeModel(repositoryManagerProvider.get());
    MaHuYuLeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaHuYuLeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaHuYuLeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaHuYuLeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike provideInstance, this sets no fields, so mGson and mApplication stay null until
   * something injects them.
   */
  public static MaHuYuLeModel newMaHuYuLeModel(IRepositoryManager repositoryManager) {
    return new MaHuYuLeModel(repositoryManager);
  }
}
