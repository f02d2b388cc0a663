/*
 * Injects Gson and Application into an existing BlogInformationThreeModel. injectMembers draws
 * both values from the stored providers; the static setters are also called directly by the
 * factory after it builds the model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogInformationThreeModel_MembersInjector implements MembersInjector<BlogInformationThreeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlogInformationThreeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BlogInformationThreeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BlogInformationThreeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BlogInformationThreeModel instance) {
    // The providers are called anew on each injection, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct field write, so the field must remain package-visible for this class to
   * compile.
   */
  public static void injectMGson(BlogInformationThreeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BlogInformationThreeModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
