/*
 * Produces WxBindModel objects for injection. The repository manager goes into the constructor,
 * and Gson and Application are then assigned via WxBindModel_MembersInjector. get() forwards to
 * provideInstance, which asks every provider for a value and returns a brand-new model each time.
 * newWxBindModel constructs only, so its injected fields remain null.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WxBindModel_Factory implements Factory<WxBindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WxBindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WxBindModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WxBindModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance has to exist before its fields can be assigned, so construction precedes the
    // two setter calls.
    WxBindModel instance = new WxBindModel(repositoryManagerProvider.get());
    WxBindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WxBindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds the three providers for later use; reading them is deferred to get().
   */
  public static WxBindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WxBindModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WxBindModel newWxBindModel(IRepositoryManager repositoryManager) {
    return new WxBindModel(repositoryManager);
  }
}
