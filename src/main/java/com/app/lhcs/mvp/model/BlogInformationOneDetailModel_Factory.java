/*
 * Dagger factory for BlogInformationOneDetailModel. It holds providers for the repository manager,
 * Gson and Application. Each get() builds a new model by calling the constructor with the
 * repository manager, then sets the two fields through the member injector's static setters.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlogInformationOneDetailModel_Factory implements Factory<BlogInformationOneDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlogInformationOneDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BlogInformationOneDetailModel get() {
    // Nothing is cached here, so every call returns a new instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BlogInformationOneDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to come first, because the field setters need an existing instance to write
    // into.
    BlogInformationOneDetailModel instance =
        new BlogInformationOneDetailModel(repositoryManagerProvider.get());
    BlogInformationOneDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BlogInformationOneDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * This only stores the providers; nothing is pulled from them until get() runs.
   */
  public static BlogInformationOneDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BlogInformationOneDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This builds the model without field injection, so mGson and mApplication stay null until
   * something injects them.
   */
  public static BlogInformationOneDetailModel newBlogInformationOneDetailModel(
      IRepositoryManager repositoryManager) {
    return new BlogInformationOneDetailModel(repositoryManager);
  }
}
