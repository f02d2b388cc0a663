/*
 * Creates NewAmountTransferModel for Dagger. The constructor receives the repository manager, then
 * NewAmountTransferModel_MembersInjector's static helpers fill the Gson and Application fields.
 * get() delegates to provideInstance, which asks all three providers for values on each call, so
 * scoping depends on how the factory is wrapped. The static create method builds the factory, and
 * newNewAmountTransferModel builds a bare model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAmountTransferModel_Factory implements Factory<NewAmountTransferModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAmountTransferModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewAmountTransferModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewAmountTransferModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come before the field writes, because the injectors need an existing
    // instance to assign into.
    NewAmountTransferModel instance = new NewAmountTransferModel(repositoryManagerProvider.get());
    NewAmountTransferModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewAmountTransferModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewAmountTransferModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewAmountTransferModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; mGson and mApplication stay null.
   */
  public static NewAmountTransferModel newNewAmountTransferModel(
      IRepositoryManager repositoryManager) {
    return new NewAmountTransferModel(repositoryManager);
  }
}
