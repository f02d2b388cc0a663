/*
 * Fills the Gson and Application fields of a BlogInformationTwoModel that already exists by
 * pulling one value from each stored Provider. injectMembers runs both static setters in order,
 * and the static setters can also be called on their own with ready values.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogInformationTwoModel_MembersInjector implements MembersInjector<BlogInformationTwoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlogInformationTwoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BlogInformationTwoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BlogInformationTwoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BlogInformationTwoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight to the field, so the field must stay reachable from this package; a null
   * argument is stored as is.
   */
  public static void injectMGson(BlogInformationTwoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BlogInformationTwoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
