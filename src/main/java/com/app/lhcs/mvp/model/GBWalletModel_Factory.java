/*
 * Creates GBWalletModel instances for the Dagger graph. provideInstance obtains the repository
 * manager, constructs the model and then sets Gson and Application through
 * GBWalletModel_MembersInjector. get() hands the stored Providers to provideInstance, and create
 * only records them. Each get() therefore resolves all three Providers once and returns a distinct
 * model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GBWalletModel_Factory implements Factory<GBWalletModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GBWalletModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GBWalletModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GBWalletModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The field setters need this object to exist, which is why construction comes before the two
    // injections below. If either Provider fails, no model is returned.
    GBWalletModel instance = new GBWalletModel(repositoryManagerProvider.get());
    GBWalletModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GBWalletModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the Providers only; nothing is looked up until get() runs.
   */
  public static GBWalletModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GBWalletModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Produces a model without field injection, so mGson and mApplication are null until injected
   * separately.
   */
  public static GBWalletModel newGBWalletModel(IRepositoryManager repositoryManager) {
    return new GBWalletModel(repositoryManager);
  }
}
