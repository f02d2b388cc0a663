/*
 * Builds FindRecommendModel objects for the Dagger graph. get() passes the three stored Providers
 * to provideInstance. provideInstance calls the constructor with the repository manager and then
 * sets Gson and Application through FindRecommendModel_MembersInjector. Every get() creates a new
 * model and calls each Provider once.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindRecommendModel_Factory implements Factory<FindRecommendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindRecommendModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FindRecommendModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The object must be constructed before the field setters run, because they write into this
   * instance. A Provider that throws stops the build before the model is returned.
   */
  public static FindRecommendModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    FindRecommendModel instance = new FindRecommendModel(repositoryManagerProvider.get());
    FindRecommendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FindRecommendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the Providers; none of them is resolved until get() is called.
   */
  public static FindRecommendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindRecommendModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so mGson and mApplication stay null unless a members injector
   * fills them afterwards.
   */
  public static FindRecommendModel newFindRecommendModel(IRepositoryManager repositoryManager) {
    return new FindRecommendModel(repositoryManager);
  }
}
