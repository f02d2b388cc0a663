/*
 * Builds AboutUsModel instances for Dagger from three providers, one each for a repository
 * manager, a Gson and an Application. get delegates to provideInstance, which combines constructor
 * injection with field injection through AboutUsModel_MembersInjector. create wraps the providers
 * into a factory, and newAboutUsModel builds an instance with no field injection.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsModel_Factory implements Factory<AboutUsModel> {
  /**
   * The factory holds providers rather than their values, so each get call asks them again;
   * whether that yields shared or fresh objects depends on the providers.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutUsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AboutUsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Order matters: the model is constructed with the repository manager first, and only then are
   * its Gson and Application fields set. Between the constructor call and the two injector calls,
   * both fields are still null.
   */
  public static AboutUsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AboutUsModel instance = new AboutUsModel(repositoryManagerProvider.get());
    AboutUsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AboutUsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AboutUsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AboutUsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor dependency is supplied, so mGson and mApplication stay null unless the
   * caller injects them afterwards.
   */
  public static AboutUsModel newAboutUsModel(IRepositoryManager repositoryManager) {
    return new AboutUsModel(repositoryManager);
  }
}
