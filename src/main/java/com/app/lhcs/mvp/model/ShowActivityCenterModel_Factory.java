/*
 * Creates ShowActivityCenterModel instances for Dagger by first calling the constructor with the
 * repository manager and then setting mGson and mApplication through
 * ShowActivityCenterModel_MembersInjector. The providers are kept in final fields and read anew on
 * each get. This factory holds no instance of its own, so repeated get calls produce separate
 * models.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowActivityCenterModel_Factory implements Factory<ShowActivityCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ShowActivityCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShowActivityCenterModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShowActivityCenterModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before its fields can be injected, which fixes this order. Between
    // this line and the next two, both injected fields are still null.
    ShowActivityCenterModel instance = new ShowActivityCenterModel(repositoryManagerProvider.get());
    ShowActivityCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShowActivityCenterModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ShowActivityCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShowActivityCenterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, leaving mGson and mApplication null because no field injection
   * happens here.
   */
  public static ShowActivityCenterModel newShowActivityCenterModel(
      IRepositoryManager repositoryManager) {
    return new ShowActivityCenterModel(repositoryManager);
  }
}
