/*
 * Builds SpreadHistoryModel for Dagger in two steps: the constructor takes the repository manager,
 * then SpreadHistoryModel_MembersInjector sets the Gson and Application fields. Providers are
 * stored at construction and read on every get. Because nothing is cached in this factory, each
 * get returns a separate model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpreadHistoryModel_Factory implements Factory<SpreadHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SpreadHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SpreadHistoryModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SpreadHistoryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection precedes field injection because the fields belong to this instance.
    // mGson and mApplication are null until the next two lines.
    SpreadHistoryModel instance = new SpreadHistoryModel(repositoryManagerProvider.get());
    SpreadHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SpreadHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SpreadHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SpreadHistoryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the model returned here has mGson and mApplication still null.
   */
  public static SpreadHistoryModel newSpreadHistoryModel(IRepositoryManager repositoryManager) {
    return new SpreadHistoryModel(repositoryManager);
  }
}
