/*
 * Creates UserHomePageModel objects in two stages. The model is first constructed with the
 * repository manager from its provider, and then Gson and Application are written in through the
 * members injector's static setters. create just stores the three providers. newUserHomePageModel
 * builds a model without the field stage.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHomePageModel_Factory implements Factory<UserHomePageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserHomePageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserHomePageModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UserHomePageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs with the repository manager before either field is set, so neither
    // field is readable during construction.
    UserHomePageModel instance = new UserHomePageModel(repositoryManagerProvider.get());
    UserHomePageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserHomePageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserHomePageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserHomePageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This constructs the model without field injection, so mGson and mApplication stay null until
   * something injects them.
   */
  public static UserHomePageModel newUserHomePageModel(IRepositoryManager repositoryManager) {
    return new UserHomePageModel(repositoryManager);
  }
}
