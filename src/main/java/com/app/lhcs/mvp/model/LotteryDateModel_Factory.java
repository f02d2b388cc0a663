/*
 * Creates LotteryDateModel objects for Dagger. get passes the stored providers to provideInstance,
 * which constructs the model with the repository manager and then sets Gson and Application
 * through LotteryDateModel_MembersInjector. The repository manager, Gson and Application providers
 * are each read once per built model, in that order.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LotteryDateModel_Factory implements Factory<LotteryDateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LotteryDateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LotteryDateModel get() {
    // A new model is built on each call; nothing is cached in this class.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LotteryDateModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor only forwards the repository manager, so the two injected fields are null
    // until the following lines set them.
    LotteryDateModel instance = new LotteryDateModel(repositoryManagerProvider.get());
    LotteryDateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LotteryDateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LotteryDateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LotteryDateModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No injector runs here, so the returned model has null mGson and mApplication.
   */
  public static LotteryDateModel newLotteryDateModel(IRepositoryManager repositoryManager) {
    return new LotteryDateModel(repositoryManager);
  }
}
