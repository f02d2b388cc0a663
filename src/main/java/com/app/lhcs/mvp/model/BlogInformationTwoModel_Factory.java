/*
 * Dagger factory for BlogInformationTwoModel. It keeps three providers, and each get() creates a
 * new model with the repository manager, then injects Gson and Application into its fields through
 * the member injector's static setters.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlogInformationTwoModel_Factory implements Factory<BlogInformationTwoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlogInformationTwoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BlogInformationTwoModel get() {
    // No instance is kept between calls, so each call yields a separate model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BlogInformationTwoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor takes only the repository manager; the two fields can be set only after the
    // object exists.
    BlogInformationTwoModel instance = new BlogInformationTwoModel(repositoryManagerProvider.get());
    BlogInformationTwoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BlogInformationTwoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * This stores the providers without calling any of them.
   */
  public static BlogInformationTwoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BlogInformationTwoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection, so the returned model's mGson and mApplication stay null.
   */
  public static BlogInformationTwoModel newBlogInformationTwoModel(
      IRepositoryManager repositoryManager) {
    return new BlogInformationTwoModel(repositoryManager);
  }
}
