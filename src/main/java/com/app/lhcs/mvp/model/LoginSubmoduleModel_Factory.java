/*
 * Builds LoginSubmoduleModel objects for Dagger. get hands the three stored providers to
 * provideInstance, which constructs the model with the repository manager and then sets Gson and
 * Application through LoginSubmoduleModel_MembersInjector. create and the public constructor only
 * store the providers, and newLoginSubmoduleModel constructs a model without any field injection.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSubmoduleModel_Factory implements Factory<LoginSubmoduleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginSubmoduleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginSubmoduleModel get() {
    // Every call yields a separate model, because this class keeps no instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LoginSubmoduleModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because the injector writes into an existing object; during the
    // constructor both fields are still null.
    LoginSubmoduleModel instance = new LoginSubmoduleModel(repositoryManagerProvider.get());
    LoginSubmoduleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginSubmoduleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoginSubmoduleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginSubmoduleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model keeps null mGson and mApplication.
   */
  public static LoginSubmoduleModel newLoginSubmoduleModel(IRepositoryManager repositoryManager) {
    return new LoginSubmoduleModel(repositoryManager);
  }
}
