/*
 * Builds ActivityCenterModel objects from three providers. get delegates to provideInstance, which
 * runs the constructor with the repository manager and then sets the Gson and Application fields
 * through the members injector. Every get call creates a new object, and the factory keeps no
 * instance. newActivityCenterModel only runs the constructor, so the objects it returns have both
 * injected fields left null.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityCenterModel_Factory implements Factory<ActivityCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivityCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ActivityCenterModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ActivityCenterModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor has to run first because the field setters need an existing instance, and
    // each provider is asked for one value per instance.
    ActivityCenterModel instance = new ActivityCenterModel(repositoryManagerProvider.get());
    ActivityCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ActivityCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is queried until get is called.
   */
  public static ActivityCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ActivityCenterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ActivityCenterModel newActivityCenterModel(IRepositoryManager repositoryManager) {
    return new ActivityCenterModel(repositoryManager);
  }
}
