/*
 * Fills the Gson and Application fields of an existing BlogInformationTwoDetailModel.
 * injectMembers takes the values from its two stored providers, while the factory calls the static
 * setters directly right after construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogInformationTwoDetailModel_MembersInjector implements MembersInjector<BlogInformationTwoDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlogInformationTwoDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BlogInformationTwoDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BlogInformationTwoDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BlogInformationTwoDetailModel instance) {
    // Both providers are asked again on every injection, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes the package-private field directly, so the model's field must not be made private
   * or this assignment stops compiling.
   */
  public static void injectMGson(BlogInformationTwoDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BlogInformationTwoDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
