/*
 * Creates GuessModel objects for dependency injection. get forwards the stored providers to
 * provideInstance, which constructs the model with a repository manager and then fills its Gson
 * and Application fields through the members injector. Every get therefore produces a separate,
 * fully injected model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuessModel_Factory implements Factory<GuessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GuessModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GuessModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Field setters need an existing object, so the constructor call comes first; each provider is
    // read once.
    GuessModel instance = new GuessModel(repositoryManagerProvider.get());
    GuessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GuessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers only; none is queried at this point.
   */
  public static GuessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor alone, leaving mGson and mApplication null.
   */
  public static GuessModel newGuessModel(IRepositoryManager repositoryManager) {
    return new GuessModel(repositoryManager);
  }
}
