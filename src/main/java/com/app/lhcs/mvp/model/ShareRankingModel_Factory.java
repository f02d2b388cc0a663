/*
 * Builds ShareRankingModel objects for Dagger in two steps: the constructor receives the
 * repository manager, then ShareRankingModel_MembersInjector sets the Gson and Application fields.
 * The three providers are stored at construction and queried again on each get. Nothing here
 * caches the result, so every get yields a fresh model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareRankingModel_Factory implements Factory<ShareRankingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ShareRankingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShareRankingModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShareRankingModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection has to come first because field injection needs an existing instance.
    // Until the next two lines run, mGson and mApplication are null.
    ShareRankingModel instance = new ShareRankingModel(repositoryManagerProvider.get());
    ShareRankingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareRankingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShareRankingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareRankingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model keeps mGson and mApplication null until someone
   * injects them.
   */
  public static ShareRankingModel newShareRankingModel(IRepositoryManager repositoryManager) {
    return new ShareRankingModel(repositoryManager);
  }
}
