/*
 * Dagger factory for BlogInformationOneModel. It stores three providers, and each get() creates a
 * new model from the repository manager, then injects Gson and Application into its fields through
 * the member injector's static setters.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlogInformationOneModel_Factory implements Factory<BlogInformationOneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlogInformationOneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BlogInformationOneModel get() {
    // No instance is kept, so two calls give two separate models.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BlogInformationOneModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor only takes the repository manager; the other two values can be set only once
    // the object exists.
    BlogInformationOneModel instance = new BlogInformationOneModel(repositoryManagerProvider.get());
    BlogInformationOneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BlogInformationOneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * This wraps the given providers without calling any of them.
   */
  public static BlogInformationOneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BlogInformationOneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection, so the returned model has null mGson and mApplication.
   */
  public static BlogInformationOneModel newBlogInformationOneModel(
      IRepositoryManager repositoryManager) {
    return new BlogInformationOneModel(repositoryManager);
  }
}
