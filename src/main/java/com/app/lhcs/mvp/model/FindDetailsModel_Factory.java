/*
 * Constructs FindDetailsModel instances for Dagger. get fetches a repository manager, a Gson and
 * an Application from its providers, creates the model with the manager, then sets the remaining
 * two fields through FindDetailsModel_MembersInjector. create wraps the providers, and
 * newFindDetailsModel performs construction only.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindDetailsModel_Factory implements Factory<FindDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FindDetailsModel get() {
    // Every call returns a new model and queries each provider again. Any sharing follows from how
    // the providers are scoped.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FindDetailsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model exists before its fields are injected, so during construction mGson and
    // mApplication are null.
    FindDetailsModel instance = new FindDetailsModel(repositoryManagerProvider.get());
    FindDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FindDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FindDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, so mGson and mApplication remain null on the returned model.
   */
  public static FindDetailsModel newFindDetailsModel(IRepositoryManager repositoryManager) {
    return new FindDetailsModel(repositoryManager);
  }
}
