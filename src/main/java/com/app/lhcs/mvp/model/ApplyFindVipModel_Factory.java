package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ApplyFindVipModel objects to a Dagger graph. get() hands the providers to
 * provideInstance, which creates the model from a repository manager and then injects Gson and
 * Application through ApplyFindVipModel_MembersInjector. The factory stores only providers and
 * never an instance, so every get() builds a new model.
 */
public final class ApplyFindVipModel_Factory implements Factory<ApplyFindVipModel> {
  /**
   * Source of the constructor argument, read once for every model produced.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyFindVipModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApplyFindVipModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ApplyFindVipModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Because the fields are set only after the object exists, the constructor sees null mGson and
    // mApplication.
    ApplyFindVipModel instance = new ApplyFindVipModel(repositoryManagerProvider.get());
    ApplyFindVipModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApplyFindVipModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApplyFindVipModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyFindVipModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain construction with no field injection, so mGson and mApplication are left null for the
   * caller to fill.
   */
  public static ApplyFindVipModel newApplyFindVipModel(IRepositoryManager repositoryManager) {
    return new ApplyFindVipModel(repositoryManager);
  }
}
