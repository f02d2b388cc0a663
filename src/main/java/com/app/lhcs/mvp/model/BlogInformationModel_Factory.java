/*
 * Builds BlogInformationModel instances for Dagger. get passes the stored providers to
 * provideInstance, which constructs the model with a repository manager and then sets its Gson and
 * Application fields through BlogInformationModel_MembersInjector. The factory keeps no instance,
 * so every get call queries all three providers and creates a new model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlogInformationModel_Factory implements Factory<BlogInformationModel> {
  /**
   * Supplies the constructor argument; the Gson and Application providers serve field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlogInformationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BlogInformationModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BlogInformationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Creation must come before the setters run; until they do, both injected fields are null.
    BlogInformationModel instance = new BlogInformationModel(repositoryManagerProvider.get());
    BlogInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BlogInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is resolved until get is called.
   */
  public static BlogInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BlogInformationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves the Gson and Application fields null because it does constructor injection alone.
   */
  public static BlogInformationModel newBlogInformationModel(IRepositoryManager repositoryManager) {
    return new BlogInformationModel(repositoryManager);
  }
}
