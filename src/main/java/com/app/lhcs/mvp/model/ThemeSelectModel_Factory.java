/*
 * Creates ThemeSelectModel instances for Dagger. Each get() builds a fresh model through
 * provideInstance: the repository manager goes to the constructor, then Gson and Application are
 * written by ThemeSelectModel_MembersInjector's static setters. The three providers are fixed when
 * the factory is made and are queried anew on every build.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeSelectModel_Factory implements Factory<ThemeSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ThemeSelectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ThemeSelectModel get() {
    // Each call builds a new object. Any reuse across an activity comes from how the factory is
    // wrapped, not from this method.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ThemeSelectModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The manager is taken before Gson and Application because the later two are written into the
    // object this line creates.
    ThemeSelectModel instance = new ThemeSelectModel(repositoryManagerProvider.get());
    ThemeSelectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ThemeSelectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ThemeSelectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ThemeSelectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with the constructor alone, leaving both injected fields null.
   */
  public static ThemeSelectModel newThemeSelectModel(IRepositoryManager repositoryManager) {
    return new ThemeSelectModel(repositoryManager);
  }
}
