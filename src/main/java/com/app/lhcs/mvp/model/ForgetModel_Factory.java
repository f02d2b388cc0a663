/*
 * Creates ForgetModel instances for the Dagger graph. It holds Providers for the repository
 * manager, Gson and Application. provideInstance builds the model through its constructor and then
 * sets the two fields through ForgetModel_MembersInjector. get() simply calls provideInstance with
 * the stored Providers, so each call yields a separate model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetModel_Factory implements Factory<ForgetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgetModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ForgetModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor call comes first because the static setters need the instance to exist. The
    // repository manager reaches the base model only through this argument.
    ForgetModel instance = new ForgetModel(repositoryManagerProvider.get());
    ForgetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the Providers without calling them; resolution is deferred until get().
   */
  public static ForgetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model's Gson and Application remain null.
   */
  public static ForgetModel newForgetModel(IRepositoryManager repositoryManager) {
    return new ForgetModel(repositoryManager);
  }
}
