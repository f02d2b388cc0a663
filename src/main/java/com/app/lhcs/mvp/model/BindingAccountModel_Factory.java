/*
 * Builds BindingAccountModel instances for Dagger. get hands the three stored providers to
 * provideInstance, which first constructs the model with a repository manager and then fills its
 * Gson and Application fields through BindingAccountModel_MembersInjector. The factory itself
 * caches nothing: every get call queries all three providers and returns a new model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindingAccountModel_Factory implements Factory<BindingAccountModel> {
  /**
   * Supplies the constructor argument; the other two providers feed the field setters.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindingAccountModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindingAccountModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BindingAccountModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run first because the field setters need an existing instance; until
    // the next two lines run, mGson and mApplication are null.
    BindingAccountModel instance = new BindingAccountModel(repositoryManagerProvider.get());
    BindingAccountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindingAccountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is queried until get is called.
   */
  public static BindingAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindingAccountModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses constructor injection only, so the returned model's Gson and Application fields stay null
   * unless they are set afterward.
   */
  public static BindingAccountModel newBindingAccountModel(
      IRepositoryManager repositoryManager) {
    return new BindingAccountModel(repositoryManager);
  }
}
