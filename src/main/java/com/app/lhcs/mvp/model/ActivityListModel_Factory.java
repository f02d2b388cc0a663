/*
 * Creates ActivityListModel objects. get calls provideInstance, which builds the model from the
 * repository manager and then injects Gson and Application through
 * ActivityListModel_MembersInjector. A new object comes back from every get call. create only
 * wraps the providers. newActivityListModel skips field injection, so its result keeps null Gson
 * and Application fields.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityListModel_Factory implements Factory<ActivityListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivityListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ActivityListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ActivityListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The providers are read in the order repository manager, Gson, Application, once each per new
    // model, and field injection can only follow construction.
    ActivityListModel instance = new ActivityListModel(repositoryManagerProvider.get());
    ActivityListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ActivityListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ActivityListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ActivityListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Callers of this method have to set mGson and mApplication themselves if they need them.
   */
  public static ActivityListModel newActivityListModel(IRepositoryManager repositoryManager) {
    return new ActivityListModel(repositoryManager);
  }
}
