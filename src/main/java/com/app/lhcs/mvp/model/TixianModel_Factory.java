/*
 * Creates TixianModel objects for Dagger. get() calls provideInstance, which constructs the model
 * with the repository manager and then fills mGson and mApplication through
 * TixianModel_MembersInjector. All three providers are supplied once to the factory and read each
 * time an instance is built.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TixianModel_Factory implements Factory<TixianModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TixianModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TixianModel get() {
    // Each call yields a separate TixianModel; this factory caches nothing itself.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TixianModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The injected fields are still null when this constructor runs and are filled only on the
    // next two lines.
    TixianModel instance = new TixianModel(repositoryManagerProvider.get());
    TixianModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TixianModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TixianModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TixianModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the model comes back without Gson or Application, both null.
   */
  public static TixianModel newTixianModel(IRepositoryManager repositoryManager) {
    return new TixianModel(repositoryManager);
  }
}
