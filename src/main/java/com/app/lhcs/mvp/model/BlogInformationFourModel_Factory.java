/*
 * Creates BlogInformationFourModel instances for Dagger. get forwards the stored providers to
 * provideInstance, which constructs the model with a repository manager and then assigns its Gson
 * and Application fields through BlogInformationFourModel_MembersInjector. Nothing is cached in
 * the factory: each get call resolves all three providers and returns a new model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlogInformationFourModel_Factory implements Factory<BlogInformationFourModel> {
  /**
   * Feeds the constructor; the other two providers are used only for field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlogInformationFourModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BlogInformationFourModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BlogInformationFourModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructing first is required because the setters act on an existing instance; the fields
    // are null until the next two lines.
    BlogInformationFourModel instance = new BlogInformationFourModel(repositoryManagerProvider.get());
    BlogInformationFourModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BlogInformationFourModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only captures the providers; they are first queried when get runs.
   */
  public static BlogInformationFourModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BlogInformationFourModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection only, leaving both injected fields null unless set later.
   */
  public static BlogInformationFourModel newBlogInformationFourModel(
      IRepositoryManager repositoryManager) {
    return new BlogInformationFourModel(repositoryManager);
  }
}
