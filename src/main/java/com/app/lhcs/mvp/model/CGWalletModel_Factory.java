/*
 * Creates CGWalletModel for Dagger in two steps: the constructor receives the repository manager,
 * then CGWalletModel_MembersInjector's static setters write the Gson and Application fields. get
 * delegates to provideInstance with the stored providers and returns a new model every time, since
 * nothing is cached here.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CGWalletModel_Factory implements Factory<CGWalletModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CGWalletModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CGWalletModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CGWalletModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Order matters: the object must exist before its fields can be set, and until the following
    // lines run mGson and mApplication are null.
    CGWalletModel instance = new CGWalletModel(repositoryManagerProvider.get());
    CGWalletModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CGWalletModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CGWalletModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CGWalletModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the result has null Gson and Application fields.
   */
  public static CGWalletModel newCGWalletModel(IRepositoryManager repositoryManager) {
    return new CGWalletModel(repositoryManager);
  }
}
