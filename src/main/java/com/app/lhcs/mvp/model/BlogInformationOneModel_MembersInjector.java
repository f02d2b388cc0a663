/*
 * Sets the Gson and Application fields on a BlogInformationOneModel that already exists.
 * injectMembers takes the values from its stored providers, while the static setters let the
 * factory pass values in directly.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogInformationOneModel_MembersInjector implements MembersInjector<BlogInformationOneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlogInformationOneModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BlogInformationOneModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BlogInformationOneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BlogInformationOneModel instance) {
    // Each injection asks both providers again, Gson first and then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The assignment reaches the model's field directly, so that field cannot be made private
   * without breaking this class.
   */
  public static void injectMGson(BlogInformationOneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BlogInformationOneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
