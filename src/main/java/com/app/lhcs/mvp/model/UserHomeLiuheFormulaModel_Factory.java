/*
 * Builds UserHomeLiuheFormulaModel instances by joining constructor injection with field
 * injection. get and provideInstance take a value from each provider, construct the model with the
 * repository manager, and then set mGson and mApplication through the members injector's static
 * setters. create only wraps the three providers. newUserHomeLiuheFormulaModel skips field
 * injection entirely.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHomeLiuheFormulaModel_Factory implements Factory<UserHomeLiuheFormulaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserHomeLiuheFormulaModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserHomeLiuheFormulaModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UserHomeLiuheFormulaModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The fields are injected only after the constructor returns, so the constructor cannot rely
    // on mGson or mApplication.
    UserHomeLiuheFormulaModel instance = new UserHomeLiuheFormulaModel(repositoryManagerProvider.get());
    UserHomeLiuheFormulaModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserHomeLiuheFormulaModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserHomeLiuheFormulaModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserHomeLiuheFormulaModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UserHomeLiuheFormulaModel newUserHomeLiuheFormulaModel(
      IRepositoryManager repositoryManager) {
    return new UserHomeLiuheFormulaModel(repositoryManager);
  }
}
