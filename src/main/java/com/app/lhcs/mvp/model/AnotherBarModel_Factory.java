package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces AnotherBarModel objects for a Dagger graph. get() routes through provideInstance, which
 * constructs the model with a repository manager, then sets Gson and Application using
 * AnotherBarModel_MembersInjector's static methods. No result is kept, so each get() returns a new
 * model built from fresh provider values.
 */
public final class AnotherBarModel_Factory implements Factory<AnotherBarModel> {
  /**
   * Gives the constructor its repository manager and is read each time a model is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AnotherBarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AnotherBarModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AnotherBarModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to precede injection, so mGson and mApplication are unset while the
    // constructor body runs.
    AnotherBarModel instance = new AnotherBarModel(repositoryManagerProvider.get());
    AnotherBarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AnotherBarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AnotherBarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AnotherBarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs the model; with no field injection, its Gson and Application fields stay null.
   */
  public static AnotherBarModel newAnotherBarModel(IRepositoryManager repositoryManager) {
    return new AnotherBarModel(repositoryManager);
  }
}
