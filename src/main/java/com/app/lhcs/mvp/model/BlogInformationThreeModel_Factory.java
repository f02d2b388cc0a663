/*
 * Dagger factory for BlogInformationThreeModel. It keeps providers for the repository manager,
 * Gson and Application. get() makes a new model with the repository manager, then writes the other
 * two values into its fields using the member injector's static setters.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlogInformationThreeModel_Factory implements Factory<BlogInformationThreeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlogInformationThreeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BlogInformationThreeModel get() {
    // Every call goes through provideInstance and so returns a newly built model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BlogInformationThreeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before the field setters can write into it, which is why
    // construction comes first.
    BlogInformationThreeModel instance = new BlogInformationThreeModel(repositoryManagerProvider.get());
    BlogInformationThreeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BlogInformationThreeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * This only stores the providers; none is called until get() runs.
   */
  public static BlogInformationThreeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BlogInformationThreeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This builds the model without injecting fields, leaving mGson and mApplication null.
   */
  public static BlogInformationThreeModel newBlogInformationThreeModel(
      IRepositoryManager repositoryManager) {
    return new BlogInformationThreeModel(repositoryManager);
  }
}
