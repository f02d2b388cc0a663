/*
 * Creates TransferRecordModel instances for Dagger. get() passes the three stored providers to
 * provideInstance, which builds the model with the repository manager and then fills mGson and
 * mApplication through TransferRecordModel_MembersInjector. The providers are read only at build
 * time, so creating the factory fetches nothing.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferRecordModel_Factory implements Factory<TransferRecordModel> {
  /**
   * Its value goes to the TransferRecordModel constructor, which hands it on to the base model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TransferRecordModel get() {
    // Every call builds and returns a separate model; nothing is cached here.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TransferRecordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before either field setter, so the model's fields are still null inside
    // its own constructor.
    TransferRecordModel instance = new TransferRecordModel(repositoryManagerProvider.get());
    TransferRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is written last; after this line both injected fields hold the provider values.
    TransferRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TransferRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransferRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so the model comes back with mGson and mApplication null.
   */
  public static TransferRecordModel newTransferRecordModel(IRepositoryManager repositoryManager) {
    return new TransferRecordModel(repositoryManager);
  }
}
