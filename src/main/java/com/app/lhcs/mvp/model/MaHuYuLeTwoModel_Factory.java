/*
 * Builds MaHuYuLeTwoModel instances for a Dagger graph. get and provideInstance construct the
 * model with the repository manager, then set its Gson and Application fields through
 * MaHuYuLeTwoModel_MembersInjector, so the returned model has every dependency filled. create only
 * stores the three providers in a new factory. newMaHuYuLeTwoModel calls the constructor alone,
 * which leaves both injected fields null.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaHuYuLeTwoModel_Factory implements Factory<MaHuYuLeTwoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaHuYuLeTwoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaHuYuLeTwoModel get() {
    // Every call produces a new model from new provider lookups; nothing is cached here.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MaHuYuLeTwoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because the two field setters below need an existing instance to
    // write into.
    MaHuYuLeTwoModel instance =
        new MaHuYuLeTwoModel(repositoryManagerProvider.get());
    MaHuYuLeTwoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaHuYuLeTwoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaHuYuLeTwoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaHuYuLeTwoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets no fields, so mGson and mApplication stay null unless they are injected later.
   */
  public static MaHuYuLeTwoModel newMaHuYuLeTwoModel(IRepositoryManager repositoryManager) {
    return new MaHuYuLeTwoModel(repositoryManager);
  }
}
