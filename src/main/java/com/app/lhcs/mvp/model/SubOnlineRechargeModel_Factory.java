/*
 * Builds SubOnlineRechargeModel objects for Dagger. Each get() call makes a new model by running
 * its constructor with the repository manager, then fills its Gson and Application fields through
 * the matching members injector. The three providers are stored at construction and read only when
 * an instance is built, so the constructor always runs before any field is set.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubOnlineRechargeModel_Factory implements Factory<SubOnlineRechargeModel> {
  /**
   * Read once per get() call; whether the same manager comes back each time depends on the
   * provider, not on this factory.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubOnlineRechargeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubOnlineRechargeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SubOnlineRechargeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The fields are set only after the constructor returns, so the constructor must not touch
    // mGson or mApplication.
    SubOnlineRechargeModel instance = new SubOnlineRechargeModel(repositoryManagerProvider.get());
    SubOnlineRechargeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SubOnlineRechargeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SubOnlineRechargeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SubOnlineRechargeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the returned model keeps mGson and mApplication at null
   * until something injects them.
   */
  public static SubOnlineRechargeModel newSubOnlineRechargeModel(
      IRepositoryManager repositoryManager) {
    return new SubOnlineRechargeModel(repositoryManager);
  }
}
