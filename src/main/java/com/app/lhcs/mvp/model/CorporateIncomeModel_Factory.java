/*
 * Builds CorporateIncomeModel instances for Dagger. The repository manager goes to the
 * constructor, then the Gson and Application fields are set through the static setters of
 * CorporateIncomeModel_MembersInjector. get passes the stored providers to provideInstance, create
 * wraps providers into a factory, and newCorporateIncomeModel runs only the constructor.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorporateIncomeModel_Factory implements Factory<CorporateIncomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CorporateIncomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CorporateIncomeModel get() {
    // Returns a new instance on every call, because this class keeps no cached model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CorporateIncomeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because the field setters need an existing instance; both fields
    // stay null until the next two lines run.
    CorporateIncomeModel instance = new CorporateIncomeModel(repositoryManagerProvider.get());
    CorporateIncomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CorporateIncomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CorporateIncomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CorporateIncomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication of the result remain null until something
   * else sets them.
   */
  public static CorporateIncomeModel newCorporateIncomeModel(IRepositoryManager repositoryManager) {
    return new CorporateIncomeModel(repositoryManager);
  }
}
