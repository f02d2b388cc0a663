/*
 * Produces UserLevelModel objects. get delegates to provideInstance, which builds the model from
 * the repository manager and then fills mGson and mApplication with the members injector's static
 * setters. create wraps the providers, and newUserLevelModel constructs a model with no field
 * injection.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLevelModel_Factory implements Factory<UserLevelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserLevelModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserLevelModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UserLevelModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection follows construction, so mGson and mApplication are still null while the
    // constructor runs.
    UserLevelModel instance = new UserLevelModel(repositoryManagerProvider.get());
    UserLevelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserLevelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserLevelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserLevelModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UserLevelModel newUserLevelModel(IRepositoryManager repositoryManager) {
    // The returned model has null mGson and mApplication until they are injected separately.
    return new UserLevelModel(repositoryManager);
  }
}
