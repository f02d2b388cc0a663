/*
 * Creates MyAmountTransferModel objects for Dagger. It passes the repository manager to the
 * constructor, then sets Gson and Application through the members injector's static setters. Each
 * get() builds a fresh model. newMyAmountTransferModel constructs one without field injection, so
 * its two injected fields stay null.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAmountTransferModel_Factory implements Factory<MyAmountTransferModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAmountTransferModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyAmountTransferModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyAmountTransferModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the setters because they write into this instance. Gson is then
    // set before Application, and an exception from any provider leaves the half-built model
    // unreturned.
    MyAmountTransferModel instance = new MyAmountTransferModel(repositoryManagerProvider.get());
    MyAmountTransferModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyAmountTransferModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyAmountTransferModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyAmountTransferModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is supplied here. mGson and mApplication remain null until
   * injected separately.
   */
  public static MyAmountTransferModel newMyAmountTransferModel(IRepositoryManager repositoryManager) {
    return new MyAmountTransferModel(repositoryManager);
  }
}
