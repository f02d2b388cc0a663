/*
 * Sets a BlogInformationFourModel's Gson and Application fields from Dagger providers.
 * injectMembers takes one value from each provider per call and passes it to the static setters.
 * BlogInformationFourModel_Factory calls those setters directly after constructing the model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogInformationFourModel_MembersInjector implements MembersInjector<BlogInformationFourModel> {
  /**
   * Asked for a value on each injectMembers call, so whether instances are shared depends on the
   * provider's scope.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlogInformationFourModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BlogInformationFourModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BlogInformationFourModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BlogInformationFourModel instance) {
    // Two independent field writes; neither reads the other's value.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment that overwrites any value already present.
   */
  public static void injectMGson(BlogInformationFourModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BlogInformationFourModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
