/*
 * Creates ArticleHistoryModel objects for the dependency graph. get forwards the stored providers
 * to provideInstance, which calls the constructor with the repository manager and then assigns
 * Gson and Application through ArticleHistoryModel_MembersInjector. No instance is cached, so
 * every get call yields a new model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleHistoryModel_Factory implements Factory<ArticleHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ArticleHistoryModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The order is fixed: the instance must exist before its fields can be set. Each provider's get
   * is called exactly once here.
   */
  public static ArticleHistoryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ArticleHistoryModel instance = new ArticleHistoryModel(repositoryManagerProvider.get());
    ArticleHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArticleHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; resolution is deferred until get.
   */
  public static ArticleHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArticleHistoryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication.
   */
  public static ArticleHistoryModel newArticleHistoryModel(IRepositoryManager repositoryManager) {
    return new ArticleHistoryModel(repositoryManager);
  }
}
