/*
 * Builds ArticleDetailsModel objects for the dependency graph. get hands the three stored
 * providers to provideInstance, which constructs the model with the repository manager and then
 * sets its Gson and Application fields through ArticleDetailsModel_MembersInjector. The factory
 * keeps no instance, so each get call builds a new model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailsModel_Factory implements Factory<ArticleDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ArticleDetailsModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction must come first because the two fields can only be assigned on an existing
   * instance. Each provider is asked once per call.
   */
  public static ArticleDetailsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ArticleDetailsModel instance = new ArticleDetailsModel(repositoryManagerProvider.get());
    ArticleDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArticleDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static ArticleDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArticleDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model through its constructor alone, so mGson and mApplication stay null until
   * something injects them.
   */
  public static ArticleDetailsModel newArticleDetailsModel(IRepositoryManager repositoryManager) {
    return new ArticleDetailsModel(repositoryManager);
  }
}
