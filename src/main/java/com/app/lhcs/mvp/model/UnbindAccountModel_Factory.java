package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class UnbindAccountModel_Factory implements Factory<UnbindAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnbindAccountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnbindAccountModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The object has to exist before its fields can be written, so construction comes first. Gson is
   * set before Application, and each provider is asked once per call.
   */
  public static UnbindAccountModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    UnbindAccountModel instance = new UnbindAccountModel(repositoryManagerProvider.get());
    UnbindAccountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnbindAccountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers, and nothing is requested from them until get.
   */
  public static UnbindAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnbindAccountModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so mGson and mApplication remain null unless assigned afterwards.
   */
  public static UnbindAccountModel newUnbindAccountModel(IRepositoryManager repositoryManager) {
    return new UnbindAccountModel(repositoryManager);
  }
}
