/*
 * Writes the package-private Gson and Application fields of ArticleModel. injectMembers takes
 * values from the stored providers, and ArticleModel_Factory calls the static helpers directly
 * after construction. Same-package placement allows direct field writes.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleModel_MembersInjector implements MembersInjector<ArticleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArticleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArticleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gets new provider values on each call and overwrites both fields.
   */
  @Override
  public void injectMembers(ArticleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check; a null argument is stored as is.
   */
  public static void injectMGson(ArticleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ArticleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
