/*
 * Builds MyActivityCenterModel objects for Dagger in two steps. The constructor first receives the
 * repository manager, and then the Gson and Application fields are filled through the members
 * injector's static setters. Every get() produces a new instance, so any reuse has to come from
 * whatever holds this factory. newMyActivityCenterModel skips the field step entirely.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyActivityCenterModel_Factory implements Factory<MyActivityCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyActivityCenterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyActivityCenterModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyActivityCenterModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model has to be constructed first because the field setters need an existing instance.
    // If a provider throws here, the build stops before either field is set.
    MyActivityCenterModel instance = new MyActivityCenterModel(repositoryManagerProvider.get());
    MyActivityCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyActivityCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyActivityCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyActivityCenterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model keeps mGson and mApplication null until something injects them.
   */
  public static MyActivityCenterModel newMyActivityCenterModel(IRepositoryManager repositoryManager) {
    return new MyActivityCenterModel(repositoryManager);
  }
}
