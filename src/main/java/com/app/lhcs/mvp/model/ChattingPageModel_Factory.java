/*
 * Creates ChattingPageModel instances. get() delegates to provideInstance, which builds the model
 * from a repository manager and then assigns Gson and Application through
 * ChattingPageModel_MembersInjector's static setters, since those setters only work on an existing
 * object. create stores the provider trio in a new factory.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChattingPageModel_Factory implements Factory<ChattingPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChattingPageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChattingPageModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChattingPageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Builds a new model per call with no caching here, so any sharing within the fragment scope
    // is arranged outside this class.
    ChattingPageModel instance = new ChattingPageModel(repositoryManagerProvider.get());
    ChattingPageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChattingPageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChattingPageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChattingPageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely; the model it returns has null mGson and mApplication.
   */
  public static ChattingPageModel newChattingPageModel(IRepositoryManager repositoryManager) {
    return new ChattingPageModel(repositoryManager);
  }
}
