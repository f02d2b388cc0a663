/*
 * Builds ArticleQueryModel objects for the dependency graph. get hands the stored providers to
 * provideInstance, which constructs the model with the repository manager and then assigns Gson
 * and Application through ArticleQueryModel_MembersInjector. The factory holds no instance, so
 * each get builds a new model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleQueryModel_Factory implements Factory<ArticleQueryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleQueryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ArticleQueryModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction precedes field assignment since the fields belong to the created instance. Each
   * provider is called once per invocation.
   */
  public static ArticleQueryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ArticleQueryModel instance = new ArticleQueryModel(repositoryManagerProvider.get());
    ArticleQueryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArticleQueryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving them; values are fetched only in get.
   */
  public static ArticleQueryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArticleQueryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, leaving mGson and mApplication null.
   */
  public static ArticleQueryModel newArticleQueryModel(IRepositoryManager repositoryManager) {
    return new ArticleQueryModel(repositoryManager);
  }
}
