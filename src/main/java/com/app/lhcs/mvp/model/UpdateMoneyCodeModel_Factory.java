package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class UpdateMoneyCodeModel_Factory implements Factory<UpdateMoneyCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateMoneyCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpdateMoneyCodeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction precedes injection because the setters write into the new object. Gson is
   * injected before Application, and every provider is asked exactly once per call.
   */
  public static UpdateMoneyCodeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    UpdateMoneyCodeModel instance = new UpdateMoneyCodeModel(repositoryManagerProvider.get());
    UpdateMoneyCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpdateMoneyCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Just stores the providers, and none of them is queried until get.
   */
  public static UpdateMoneyCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdateMoneyCodeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves out field injection, so mGson and mApplication stay null until something sets them.
   */
  public static UpdateMoneyCodeModel newUpdateMoneyCodeModel(IRepositoryManager repositoryManager) {
    return new UpdateMoneyCodeModel(repositoryManager);
  }
}
