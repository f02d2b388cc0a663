/*
 * Builds AmountTransferModel instances for a Dagger graph. get() passes the stored providers to
 * provideInstance, which constructs the model with a repository manager and then injects Gson and
 * Application through the static helpers of AmountTransferModel_MembersInjector. The factory keeps
 * no instance, so each get() makes a new model with fresh provider values.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmountTransferModel_Factory implements Factory<AmountTransferModel> {
  /**
   * Used only for the constructor argument, once per created model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AmountTransferModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AmountTransferModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AmountTransferModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection follows construction, so the constructor body cannot rely on mGson or
    // mApplication.
    AmountTransferModel instance = new AmountTransferModel(repositoryManagerProvider.get());
    AmountTransferModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AmountTransferModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AmountTransferModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AmountTransferModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so a model made here keeps null mGson and mApplication unless
   * they are assigned later.
   */
  public static AmountTransferModel newAmountTransferModel(IRepositoryManager repositoryManager) {
    return new AmountTransferModel(repositoryManager);
  }
}
