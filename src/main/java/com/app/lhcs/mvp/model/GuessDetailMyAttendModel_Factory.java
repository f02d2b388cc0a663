/*
 * Produces GuessDetailMyAttendModel objects for dependency injection. The three providers are kept
 * in final fields. Each get goes through provideInstance, which constructs the model with the
 * repository manager and then sets its Gson and Application fields through the matching members
 * injector, so every call yields a new, fully injected model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuessDetailMyAttendModel_Factory implements Factory<GuessDetailMyAttendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuessDetailMyAttendModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GuessDetailMyAttendModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GuessDetailMyAttendModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance has to exist before its fields can be set, so construction precedes both setter
    // calls. Each provider is read once here.
    GuessDetailMyAttendModel instance = new GuessDetailMyAttendModel(repositoryManagerProvider.get());
    GuessDetailMyAttendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GuessDetailMyAttendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without querying them; the first lookups happen on get.
   */
  public static GuessDetailMyAttendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuessDetailMyAttendModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses only the constructor, so mGson and mApplication on the result stay null unless injected
   * later.
   */
  public static GuessDetailMyAttendModel newGuessDetailMyAttendModel(
      IRepositoryManager repositoryManager) {
    return new GuessDetailMyAttendModel(repositoryManager);
  }
}
