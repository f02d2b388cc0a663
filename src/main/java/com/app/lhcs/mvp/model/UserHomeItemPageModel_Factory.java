package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class UserHomeItemPageModel_Factory implements Factory<UserHomeItemPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserHomeItemPageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserHomeItemPageModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction comes first because the setters write into the new object. Gson is set before
   * Application, and each provider is queried exactly once per call.
   */
  public static UserHomeItemPageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    UserHomeItemPageModel instance = new UserHomeItemPageModel(repositoryManagerProvider.get());
    UserHomeItemPageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserHomeItemPageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers, and none is asked for a value until get runs.
   */
  public static UserHomeItemPageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserHomeItemPageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication remain null until assigned by some other
   * path.
   */
  public static UserHomeItemPageModel newUserHomeItemPageModel(IRepositoryManager repositoryManager) {
    return new UserHomeItemPageModel(repositoryManager);
  }
}
