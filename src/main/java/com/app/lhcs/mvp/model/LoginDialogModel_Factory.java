/*
 * Creates LoginDialogModel objects for Dagger by constructor injection followed by field
 * injection. get hands the stored providers to provideInstance, which passes the repository
 * manager to the constructor and then sets Gson and Application through
 * LoginDialogModel_MembersInjector. create and the public constructor just store the providers;
 * newLoginDialogModel builds a model with no field injection.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginDialogModel_Factory implements Factory<LoginDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginDialogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginDialogModel get() {
    // Builds a new model on every call, with no caching here.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LoginDialogModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor only forwards the repository manager to BaseModel, so both injected fields
    // stay null until the two lines below run.
    LoginDialogModel instance = new LoginDialogModel(repositoryManagerProvider.get());
    LoginDialogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginDialogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoginDialogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginDialogModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication, because no injector is called.
   */
  public static LoginDialogModel newLoginDialogModel(IRepositoryManager repositoryManager) {
    return new LoginDialogModel(repositoryManager);
  }
}
