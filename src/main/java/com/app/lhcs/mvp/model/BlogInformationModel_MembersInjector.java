/*
 * Dagger member injector that fills the Gson and Application fields of an existing
 * BlogInformationModel. It keeps one provider for each, and injectMembers pulls a value from each
 * and writes it through the static setters, Gson first.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogInformationModel_MembersInjector implements MembersInjector<BlogInformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlogInformationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BlogInformationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BlogInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BlogInformationModel instance) {
    // The providers are asked again on every call, so whether the same Gson or Application comes
    // back depends on how those providers are bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This assigns the field directly, so the model's field must stay non-private for this class to
   * compile.
   */
  public static void injectMGson(BlogInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BlogInformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
