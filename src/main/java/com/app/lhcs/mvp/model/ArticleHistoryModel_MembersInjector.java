/*
 * Assigns the package-private Gson and Application fields of ArticleHistoryModel. injectMembers
 * pulls values from the stored providers, while the static helpers, used by
 * ArticleHistoryModel_Factory, take values directly. Being in the same package lets it write the
 * fields without setters.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleHistoryModel_MembersInjector implements MembersInjector<ArticleHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleHistoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArticleHistoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArticleHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call fetches new provider values and replaces the current field contents.
   */
  @Override
  public void injectMembers(ArticleHistoryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no null check; a null argument leaves the field null.
   */
  public static void injectMGson(ArticleHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ArticleHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
