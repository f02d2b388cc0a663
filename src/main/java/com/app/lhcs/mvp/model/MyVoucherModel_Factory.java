/*
 * Builds MyVoucherModel for Dagger in two steps. The repository manager is injected through the
 * constructor, then Gson and Application are injected as fields through the static helpers of
 * MyVoucherModel_MembersInjector. get() draws a fresh value from each of the three providers on
 * every call. The static create and newMyVoucherModel give the same construction paths without
 * needing a factory instance.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyVoucherModel_Factory implements Factory<MyVoucherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyVoucherModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyVoucherModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyVoucherModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first so the base class holds the repository manager before the fields
    // are filled. The returned object has all three dependencies set.
    MyVoucherModel instance = new MyVoucherModel(repositoryManagerProvider.get());
    MyVoucherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyVoucherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyVoucherModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyVoucherModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model keeps mGson and mApplication null until something
   * injects them.
   */
  public static MyVoucherModel newMyVoucherModel(IRepositoryManager repositoryManager) {
    return new MyVoucherModel(repositoryManager);
  }
}
