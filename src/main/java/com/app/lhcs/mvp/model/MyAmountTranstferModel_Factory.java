/*
 * Produces MyAmountTranstferModel objects for Dagger. It constructs each one with the repository
 * manager, then fills Gson and Application through the members injector's static setters. Each
 * get() call yields a separate instance. newMyAmountTranstferModel builds a model without that
 * field step.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAmountTranstferModel_Factory implements Factory<MyAmountTranstferModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAmountTranstferModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyAmountTranstferModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyAmountTranstferModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before the setters can write into it. The fields are filled Gson
    // first, then Application, and a throwing provider aborts the build before the model is
    // returned.
    MyAmountTranstferModel instance = new MyAmountTranstferModel(repositoryManagerProvider.get());
    MyAmountTranstferModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyAmountTranstferModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyAmountTranstferModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyAmountTranstferModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation, so both injected fields start out null.
   */
  public static MyAmountTranstferModel newMyAmountTranstferModel(
      IRepositoryManager repositoryManager) {
    return new MyAmountTranstferModel(repositoryManager);
  }
}
