/*
 * Creates BindingTransCardModel instances for Dagger. get forwards the stored providers to
 * provideInstance, which builds the model from a repository manager and then sets its Gson and
 * Application fields through BindingTransCardModel_MembersInjector. No instance is cached here:
 * every get call queries all three providers and constructs a new model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindingTransCardModel_Factory implements Factory<BindingTransCardModel> {
  /**
   * Feeds the constructor argument; the Gson and Application providers feed the field setters.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindingTransCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindingTransCardModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BindingTransCardModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before field injection because the setters need the instance; between
    // these steps both injected fields are null.
    BindingTransCardModel instance = new BindingTransCardModel(repositoryManagerProvider.get());
    BindingTransCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindingTransCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them; work happens only on get.
   */
  public static BindingTransCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindingTransCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs constructor injection alone, leaving mGson and mApplication null until set
   * separately.
   */
  public static BindingTransCardModel newBindingTransCardModel(
      IRepositoryManager repositoryManager) {
    return new BindingTransCardModel(repositoryManager);
  }
}
