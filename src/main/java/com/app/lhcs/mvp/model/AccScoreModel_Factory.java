/*
 * Creates AccScoreModel instances for Dagger from providers of a repository manager, a Gson and an
 * Application. provideInstance constructs the model and then fills its two fields through
 * AccScoreModel_MembersInjector, and get delegates to it. create builds a factory, and
 * newAccScoreModel constructs without field injection.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccScoreModel_Factory implements Factory<AccScoreModel> {
  /**
   * Each get call reads these providers again instead of reusing earlier values.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccScoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccScoreModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The order is constructor, then Gson, then Application. The fields stay null until the injector
   * calls run, so the instance is complete only when this method returns.
   */
  public static AccScoreModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AccScoreModel instance = new AccScoreModel(repositoryManagerProvider.get());
    AccScoreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccScoreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccScoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccScoreModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model comes back with null mGson and mApplication, because only the constructor dependency
   * is supplied.
   */
  public static AccScoreModel newAccScoreModel(IRepositoryManager repositoryManager) {
    return new AccScoreModel(repositoryManager);
  }
}
