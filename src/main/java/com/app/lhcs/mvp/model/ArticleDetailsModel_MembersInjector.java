/*
 * Fills the two package-private injected fields of ArticleDetailsModel. injectMembers uses the
 * stored providers, and the static helpers take values directly; ArticleDetailsModel_Factory calls
 * those helpers after construction. It sits in the model's package because it assigns the fields
 * directly.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailsModel_MembersInjector implements MembersInjector<ArticleDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArticleDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArticleDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches a fresh value from each provider on every call and overwrites whatever the fields
   * held.
   */
  @Override
  public void injectMembers(ArticleDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null leaves the field null.
   */
  public static void injectMGson(ArticleDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ArticleDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
