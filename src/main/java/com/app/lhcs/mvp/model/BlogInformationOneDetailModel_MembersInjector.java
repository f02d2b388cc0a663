/*
 * Fills the Gson and Application fields of an existing BlogInformationOneDetailModel. The factory
 * calls the static setters right after construction, while injectMembers does the same job using
 * this injector's own two providers.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogInformationOneDetailModel_MembersInjector implements MembersInjector<BlogInformationOneDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlogInformationOneDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BlogInformationOneDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BlogInformationOneDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BlogInformationOneDetailModel instance) {
    // The providers are asked again on every injection, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes straight to the package-private field, so the model's field must stay non-private
   * for this assignment to compile.
   */
  public static void injectMGson(BlogInformationOneDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BlogInformationOneDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
