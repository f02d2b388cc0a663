/*
 * Creates FillInCodeModel instances for Dagger. get takes a repository manager, a Gson and an
 * Application from the stored providers, passes the manager to the constructor, then sets the
 * other two through FillInCodeModel_MembersInjector. create wraps providers into a factory, and
 * newFillInCodeModel only constructs.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FillInCodeModel_Factory implements Factory<FillInCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FillInCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FillInCodeModel get() {
    // Each call yields a new model and re-queries all three providers. Whether instances are
    // shared is decided by the providers' scoping alone.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FillInCodeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first, so the injected fields are still null during construction and
    // are only filled on the next two lines.
    FillInCodeModel instance = new FillInCodeModel(repositoryManagerProvider.get());
    FillInCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FillInCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FillInCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FillInCodeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, leaving mGson and mApplication null until something injects
   * them.
   */
  public static FillInCodeModel newFillInCodeModel(IRepositoryManager repositoryManager) {
    return new FillInCodeModel(repositoryManager);
  }
}
