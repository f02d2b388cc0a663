/*
 * Produces ArticleModel objects for the dependency graph. get passes the stored providers to
 * provideInstance, which constructs the model with the repository manager and then sets Gson and
 * Application via ArticleModel_MembersInjector. Nothing is cached, so each get returns a fresh
 * model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleModel_Factory implements Factory<ArticleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ArticleModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor runs before field assignment because the fields live on the new instance. Each
   * provider is queried once.
   */
  public static ArticleModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ArticleModel instance = new ArticleModel(repositoryManagerProvider.get());
    ArticleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArticleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Just stores the providers; none is invoked until get.
   */
  public static ArticleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArticleModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model comes back without field injection, so mGson and mApplication are null.
   */
  public static ArticleModel newArticleModel(IRepositoryManager repositoryManager) {
    return new ArticleModel(repositoryManager);
  }
}
