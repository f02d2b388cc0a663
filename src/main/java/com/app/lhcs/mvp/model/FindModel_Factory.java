/*
 * Supplies FindModel instances for Dagger. get obtains a repository manager, a Gson and an
 * Application from its providers, constructs the model with the manager, then injects the other
 * two via FindModel_MembersInjector. create wraps providers, while newFindModel only constructs.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindModel_Factory implements Factory<FindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FindModel get() {
    // A fresh model per call, with all three providers asked again. Instance sharing depends only
    // on provider scoping.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FindModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before field injection, so mGson and mApplication are null inside it.
    FindModel instance = new FindModel(repositoryManagerProvider.get());
    FindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the result has mGson and mApplication set to null.
   */
  public static FindModel newFindModel(IRepositoryManager repositoryManager) {
    return new FindModel(repositoryManager);
  }
}
