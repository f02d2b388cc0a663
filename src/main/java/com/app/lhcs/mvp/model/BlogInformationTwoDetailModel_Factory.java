/*
 * Dagger factory for BlogInformationTwoDetailModel. It holds providers for the repository manager,
 * Gson and Application. Each get() builds a new model from the repository manager and then sets
 * its Gson and Application fields through the member injector's static setters.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlogInformationTwoDetailModel_Factory implements Factory<BlogInformationTwoDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlogInformationTwoDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BlogInformationTwoDetailModel get() {
    // No instance is cached, so every call creates a new model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BlogInformationTwoDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because the field setters can only write into an object that
    // already exists.
    BlogInformationTwoDetailModel instance =
        new BlogInformationTwoDetailModel(repositoryManagerProvider.get());
    BlogInformationTwoDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BlogInformationTwoDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * This only wraps the providers; they are not called until get() runs.
   */
  public static BlogInformationTwoDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BlogInformationTwoDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This constructs the model without field injection, so mGson and mApplication are null on
   * return.
   */
  public static BlogInformationTwoDetailModel newBlogInformationTwoDetailModel(
      IRepositoryManager repositoryManager) {
    return new BlogInformationTwoDetailModel(repositoryManager);
  }
}
