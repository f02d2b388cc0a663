/*
 * Sets the package-private Gson and Application fields of ArticleQueryModel. injectMembers reads
 * the stored providers, and ArticleQueryModel_Factory uses the static helpers with values it
 * already has. It shares the model's package so it can assign the fields directly.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleQueryModel_MembersInjector implements MembersInjector<ArticleQueryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleQueryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArticleQueryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArticleQueryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call takes fresh provider values and replaces the current field contents.
   */
  @Override
  public void injectMembers(ArticleQueryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment; passing null leaves the field null.
   */
  public static void injectMGson(ArticleQueryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ArticleQueryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
