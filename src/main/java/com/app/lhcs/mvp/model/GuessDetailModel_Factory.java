/*
 * Builds GuessDetailModel objects for dependency injection. get delegates to provideInstance,
 * which takes a repository manager from its provider, calls the constructor, and then writes Gson
 * and Application into the new object's fields through the members injector. The providers are
 * stored once and queried on every get, so each call returns a fresh model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuessDetailModel_Factory implements Factory<GuessDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuessDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GuessDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GuessDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection must come first because the field setters need an existing instance.
    // Each of the three providers is queried once per call.
    GuessDetailModel instance = new GuessDetailModel(repositoryManagerProvider.get());
    GuessDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GuessDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is queried until get runs.
   */
  public static GuessDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuessDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips the providers and field injection, so the returned model keeps null mGson and
   * mApplication until something injects them.
   */
  public static GuessDetailModel newGuessDetailModel(IRepositoryManager repositoryManager) {
    return new GuessDetailModel(repositoryManager);
  }
}
