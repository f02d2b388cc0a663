/*
 * Produces BlogInformationFourDetailModel instances for Dagger. get passes the three stored
 * providers to provideInstance, which constructs the model with a repository manager and then sets
 * its Gson and Application fields through BlogInformationFourDetailModel_MembersInjector. The
 * factory keeps no instance, so every get call builds a new model and queries each provider once.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlogInformationFourDetailModel_Factory implements Factory<BlogInformationFourDetailModel> {
  /**
   * Supplies the only constructor argument; the remaining providers serve field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlogInformationFourDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BlogInformationFourDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BlogInformationFourDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before its fields can be assigned, so both injected fields are null
    // until the next two lines run.
    BlogInformationFourDetailModel instance = new BlogInformationFourDetailModel(repositoryManagerProvider.get());
    BlogInformationFourDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BlogInformationFourDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers for later; nothing is resolved until get is called.
   */
  public static BlogInformationFourDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BlogInformationFourDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null Gson and Application unless they are
   * filled in afterward.
   */
  public static BlogInformationFourDetailModel newBlogInformationFourDetailModel(
      IRepositoryManager repositoryManager) {
    return new BlogInformationFourDetailModel(repositoryManager);
  }
}
