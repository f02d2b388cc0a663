/*
 * Builds UserRegistModel objects. provideInstance constructs the model from the repository manager
 * provider, then sets mGson and mApplication in that order through the members injector's static
 * setters. get forwards to provideInstance with the stored providers. create only wraps them, and
 * newUserRegistModel constructs without field injection.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRegistModel_Factory implements Factory<UserRegistModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserRegistModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserRegistModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UserRegistModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to come first, because the static setters need an existing instance to
    // write into.
    UserRegistModel instance = new UserRegistModel(repositoryManagerProvider.get());
    UserRegistModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserRegistModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserRegistModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserRegistModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike provideInstance, this leaves mGson and mApplication null.
   */
  public static UserRegistModel newUserRegistModel(IRepositoryManager repositoryManager) {
    return new UserRegistModel(repositoryManager);
  }
}
