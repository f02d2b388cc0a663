/*
 * Produces LoginSubmoduleDialogModel objects for Dagger. get passes the stored providers to
 * provideInstance, which calls the constructor with the repository manager and then sets the Gson
 * and Application fields through LoginSubmoduleDialogModel_MembersInjector. Each provider is read
 * once per built instance, in the order repository manager, Gson, Application.
 * newLoginSubmoduleDialogModel covers construction without field injection.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSubmoduleDialogModel_Factory implements Factory<LoginSubmoduleDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginSubmoduleDialogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginSubmoduleDialogModel get() {
    // Returns a newly built model on each call; nothing is cached here.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LoginSubmoduleDialogModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor only forwards to BaseModel, so the injected fields are null until the next
    // two lines set them.
    LoginSubmoduleDialogModel instance = new LoginSubmoduleDialogModel(repositoryManagerProvider.get());
    LoginSubmoduleDialogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginSubmoduleDialogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoginSubmoduleDialogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginSubmoduleDialogModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * With no injector call, the returned model keeps null mGson and mApplication.
   */
  public static LoginSubmoduleDialogModel newLoginSubmoduleDialogModel(
      IRepositoryManager repositoryManager) {
    return new LoginSubmoduleDialogModel(repositoryManager);
  }
}
