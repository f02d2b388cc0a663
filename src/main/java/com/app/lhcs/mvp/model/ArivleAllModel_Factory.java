package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes ArivleAllModel instances for a Dagger graph. get() forwards to provideInstance, which
 * builds the model with a repository manager and then sets Gson and Application via
 * ArivleAllModel_MembersInjector's static methods. No instance is retained, so each get() reads
 * all three providers and returns a new model.
 */
public final class ArivleAllModel_Factory implements Factory<ArivleAllModel> {
  /**
   * Provides the repository manager passed to the constructor and is read once per build.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArivleAllModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ArivleAllModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ArivleAllModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Injection can only happen once the object exists, so the constructor runs with mGson and
    // mApplication still null.
    ArivleAllModel instance = new ArivleAllModel(repositoryManagerProvider.get());
    ArivleAllModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArivleAllModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ArivleAllModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArivleAllModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without injecting fields, so the model's Gson and Application references remain
   * null.
   */
  public static ArivleAllModel newArivleAllModel(IRepositoryManager repositoryManager) {
    return new ArivleAllModel(repositoryManager);
  }
}
