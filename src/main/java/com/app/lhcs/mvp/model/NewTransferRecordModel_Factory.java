/*
 * Produces NewTransferRecordModel instances for Dagger. The repository manager is supplied to the
 * constructor, then the Gson and Application fields are filled by
 * NewTransferRecordModel_MembersInjector's static writers. get() calls provideInstance, which
 * pulls a value from each of the three providers every time. create builds the factory from the
 * providers, and newNewTransferRecordModel performs only the constructor step.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTransferRecordModel_Factory implements Factory<NewTransferRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTransferRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTransferRecordModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewTransferRecordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the field writes because the writes need an instance. Each get()
    // produces a new model.
    NewTransferRecordModel instance = new NewTransferRecordModel(repositoryManagerProvider.get());
    NewTransferRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTransferRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTransferRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTransferRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is set here; the injected fields remain null.
   */
  public static NewTransferRecordModel newNewTransferRecordModel(
      IRepositoryManager repositoryManager) {
    return new NewTransferRecordModel(repositoryManager);
  }
}
