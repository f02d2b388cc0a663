/*
 * Builds MyConcernBrowseModel objects for Dagger in two steps. The constructor takes the
 * repository manager, and then the Gson and Application fields are set via the members injector's
 * static setters. Every get() makes a new instance. newMyConcernBrowseModel stops after the
 * constructor, leaving the injected fields null.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyConcernBrowseModel_Factory implements Factory<MyConcernBrowseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyConcernBrowseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyConcernBrowseModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyConcernBrowseModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The setters need an existing instance, so construction comes first. Fields are then filled
    // Gson before Application, and a provider exception ends the build without returning the
    // model.
    MyConcernBrowseModel instance = new MyConcernBrowseModel(repositoryManagerProvider.get());
    MyConcernBrowseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyConcernBrowseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyConcernBrowseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyConcernBrowseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation, so mGson and mApplication stay null here.
   */
  public static MyConcernBrowseModel newMyConcernBrowseModel(IRepositoryManager repositoryManager) {
    return new MyConcernBrowseModel(repositoryManager);
  }
}
