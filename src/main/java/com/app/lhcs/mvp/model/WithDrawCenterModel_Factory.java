/*
 * Builds WithDrawCenterModel instances in two steps: constructor injection of the repository
 * manager, then field injection of Gson and Application through the members injector's static
 * setters. get() delegates to provideInstance, which reads one value from each of the three
 * providers per call. Each get() therefore constructs a new model; any reuse must come from
 * scoping around this factory. newWithDrawCenterModel constructs without field injection, so both
 * fields stay null on that path.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithDrawCenterModel_Factory implements Factory<WithDrawCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WithDrawCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WithDrawCenterModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WithDrawCenterModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before either field is set, so nothing reached from the constructor can
    // rely on mGson or mApplication.
    WithDrawCenterModel instance = new WithDrawCenterModel(repositoryManagerProvider.get());
    WithDrawCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WithDrawCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get() or provideInstance runs.
   */
  public static WithDrawCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WithDrawCenterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WithDrawCenterModel newWithDrawCenterModel(IRepositoryManager repositoryManager) {
    return new WithDrawCenterModel(repositoryManager);
  }
}
