/*
 * Constructs SilkBagMode for Dagger: the repository manager goes to the constructor, then
 * SilkBagMode_MembersInjector writes the Gson and Application fields. Providers are stored once
 * and read on every get. No instance is cached in this class, so each get returns a new model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SilkBagMode_Factory implements Factory<SilkBagMode> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SilkBagMode_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SilkBagMode get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SilkBagMode provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection needs an existing object, so construction comes first. The two fields stay
    // null until the following lines assign them.
    SilkBagMode instance = new SilkBagMode(repositoryManagerProvider.get());
    SilkBagMode_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SilkBagMode_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SilkBagMode_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SilkBagMode_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; the returned model has null mGson and mApplication.
   */
  public static SilkBagMode newSilkBagMode(IRepositoryManager repositoryManager) {
    return new SilkBagMode(repositoryManager);
  }
}
