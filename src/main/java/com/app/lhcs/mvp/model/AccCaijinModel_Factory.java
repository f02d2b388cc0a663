/*
 * Produces AccCaijinModel instances for Dagger. The three stored providers supply the repository
 * manager for the constructor, then the Gson and Application for field injection through
 * AccCaijinModel_MembersInjector. get delegates to provideInstance. create wraps providers into a
 * factory, and newAccCaijinModel builds an instance through the constructor alone.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccCaijinModel_Factory implements Factory<AccCaijinModel> {
  /**
   * The providers, not their values, are held, so each get call obtains fresh values from them.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccCaijinModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccCaijinModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction must come before the two injector calls because they write into the new instance.
   * Until those calls finish, mGson and mApplication are null.
   */
  public static AccCaijinModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AccCaijinModel instance = new AccCaijinModel(repositoryManagerProvider.get());
    AccCaijinModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccCaijinModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccCaijinModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccCaijinModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor is called; the caller must inject mGson and mApplication if it needs
   * them.
   */
  public static AccCaijinModel newAccCaijinModel(IRepositoryManager repositoryManager) {
    return new AccCaijinModel(repositoryManager);
  }
}
