/*
 * Produces ToolChestsModel instances for Dagger. get() hands its three stored providers to
 * provideInstance, which runs the constructor with the repository manager and then assigns mGson
 * and mApplication via ToolChestsModel_MembersInjector. Because the constructor runs first, the
 * model's fields are filled only after its own setup has finished.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolChestsModel_Factory implements Factory<ToolChestsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToolChestsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ToolChestsModel get() {
    // Returns a newly built model on every call; the factory holds no instance between calls.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ToolChestsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Providers are read here, at build time, not when the factory is created.
    ToolChestsModel instance = new ToolChestsModel(repositoryManagerProvider.get());
    ToolChestsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ToolChestsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ToolChestsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ToolChestsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so mGson and mApplication remain null in the returned model.
   */
  public static ToolChestsModel newToolChestsModel(IRepositoryManager repositoryManager) {
    return new ToolChestsModel(repositoryManager);
  }
}
