package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class TreasureHuntModel_Factory implements Factory<TreasureHuntModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TreasureHuntModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TreasureHuntModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction must come first because the setters write to the new object. Gson is injected
   * before Application, and each provider is asked exactly once per call.
   */
  public static TreasureHuntModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    TreasureHuntModel instance = new TreasureHuntModel(repositoryManagerProvider.get());
    TreasureHuntModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TreasureHuntModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, and none is queried until get runs.
   */
  public static TreasureHuntModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TreasureHuntModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null unless they are set separately.
   */
  public static TreasureHuntModel newTreasureHuntModel(IRepositoryManager repositoryManager) {
    return new TreasureHuntModel(repositoryManager);
  }
}
