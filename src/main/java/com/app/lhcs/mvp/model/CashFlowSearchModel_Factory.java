/*
 * Dagger factory for CashFlowSearchModel. create stores the repository-manager, Gson and
 * Application providers, and get passes them to provideInstance, which constructs the model and
 * then fills its two fields through CashFlowSearchModel_MembersInjector. Because no result is
 * cached, every get call returns a separate model and asks each provider again.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashFlowSearchModel_Factory implements Factory<CashFlowSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CashFlowSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CashFlowSearchModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Example: two get calls give two models, each built with whatever
   * repositoryManagerProvider.get() returned at that moment.
   */
  public static CashFlowSearchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CashFlowSearchModel instance = new CashFlowSearchModel(repositoryManagerProvider.get());
    CashFlowSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CashFlowSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CashFlowSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CashFlowSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * For callers that only want the constructor; mGson and mApplication stay null on the returned
   * model.
   */
  public static CashFlowSearchModel newCashFlowSearchModel(IRepositoryManager repositoryManager) {
    return new CashFlowSearchModel(repositoryManager);
  }
}
