/*
 * Builds NewSetTransPwdModel for Dagger. The repository manager goes to the constructor, then
 * NewSetTransPwdModel_MembersInjector's static helpers fill Gson and Application. get() routes
 * through provideInstance, which draws one value from each of the three providers per call, so
 * every call yields a separate model unless a caller caches it. create wraps the providers in a
 * new factory, and newNewSetTransPwdModel builds the model with constructor injection only.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSetTransPwdModel_Factory implements Factory<NewSetTransPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewSetTransPwdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewSetTransPwdModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewSetTransPwdModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before its fields can be injected, so the constructor call comes
    // first and the two writes follow.
    NewSetTransPwdModel instance = new NewSetTransPwdModel(repositoryManagerProvider.get());
    NewSetTransPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewSetTransPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewSetTransPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewSetTransPwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null because no field injection happens on this path.
   */
  public static NewSetTransPwdModel newNewSetTransPwdModel(IRepositoryManager repositoryManager) {
    return new NewSetTransPwdModel(repositoryManager);
  }
}
